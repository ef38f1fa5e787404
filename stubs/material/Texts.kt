// Stand-in for Material 3's Text (not served here): a text node.
package material

import node.ComposeUiNode
import runtime.ComposerImpl
import style.TextStyle
import ui.Modifier

/**
 * Keeps only the string; Compose also applies colour, style and line limits.
 */
object Texts {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
        composer: ComposerImpl, changed: Int, changed1: Int, defaults: Int,
    ) {
        composer.emit(-1556221240, ComposeUiNode("text").also { it.text = text })
    }
}
