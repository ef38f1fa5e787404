// Stand-in for Compose foundation's Column (not served here): children one under another.
package layout

import node.ComposeUiNode
import runtime.ComposerImpl
import ui.Modifier
import ui.OnSizeChangedModifier

/**
 * Keeps only a size-change modifier and ignores arrangement and alignment, which Compose applies.
 */
object Columns {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: ComposerImpl, changed: Int) = ColumnMeasurePolicy()

    @JvmStatic
    fun column(modifier: Modifier?, content: Function2<Any?, Any?, Any?>, composer: ComposerImpl, changed: Int) {
        val node = ComposeUiNode("column")
        node.onSizeChanged = (modifier as? OnSizeChangedModifier)?.onSizeChanged
        composer.emit(-1323940314, node) { content.invoke(composer, 0) }
    }
}
