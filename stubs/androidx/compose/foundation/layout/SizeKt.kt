// Stand-in for Compose foundation's size modifiers (not served here): the text tree has no sizes.
package androidx.compose.foundation.layout

import ui.Modifier

object SizeKt {
    @JvmField val FillWholeMaxSize = FillElement()
    @JvmField val FillWholeMaxWidth = FillElement()

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier
}
