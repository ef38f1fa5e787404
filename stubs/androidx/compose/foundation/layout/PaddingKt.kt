// Stand-in for Compose foundation's padding modifiers (not served here): the text tree has no spacing.
package androidx.compose.foundation.layout

import layout.PaddingValues
import ui.Modifier

object PaddingKt {
    @JvmStatic
    fun padding(modifier: Modifier, padding: PaddingValues): Modifier = modifier

    @JvmStatic
    fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier
}
