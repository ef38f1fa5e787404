// Stand-in for the short compiled name of Material 3's TopAppBar: the title, then the actions, on one line.
package B

import layout.RowScopeInstance
import node.ComposeUiNode
import runtime.ComposerImpl
import ui.Modifier

object B_2 {
    @JvmStatic
    fun b(
        title: Function2<Any?, Any?, Any?>?, modifier: Modifier?, actions: Function3<Any?, Any?, Any?, Any?>?,
        expandedHeight: Float, windowInsets: Any?, colors: K1_2, composer: ComposerImpl, changed: Int,
    ) {
        // Modifier, expandedHeight, windowInsets and colors go unused here, unlike Material 3's
        // TopAppBar.
        composer.emit(-1906374785, ComposeUiNode("row")) {
            title?.invoke(composer, 0)
            actions?.invoke(RowScopeInstance, composer, 0)
        }
    }
}
