// Stand-in for Material 3's CircularProgressIndicator (not served here).
package material

import node.ComposeUiNode
import runtime.ComposerImpl
import ui.Modifier

/**
 * Ignores colour, stroke and modifier arguments, unlike Compose.
 */
object ProgressIndicators {
    @JvmStatic
    fun circularProgressIndicator(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int,
        composer: ComposerImpl, changed: Int, defaults: Int,
    ) {
        composer.emit(-1104059409, ComposeUiNode("progress"))
    }
}
