// Stand-in for the short compiled name of Material 3's Icon: shows its content description.
package B

import node.ComposeUiNode
import runtime.ComposerImpl
import ui.Modifier

object o0_2 {
    @JvmStatic
    fun a(imageVector: d0.e_2, contentDescription: String?, modifier: Modifier?, tint: Long, composer: ComposerImpl, changed: Int, defaults: Int) {
        // Tint and modifier are ignored here, unlike Material 3's Icon.
        composer.emit(-126890956, ComposeUiNode("icon").also { it.text = contentDescription ?: imageVector.name })
    }
}
