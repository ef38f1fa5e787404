// Stand-in for Compose foundation's Spacer (not served here): empty space draws nothing in the text tree.
package layout

import runtime.ComposerImpl
import ui.Modifier

object Spacers {
    @JvmStatic
    fun spacer(composer: ComposerImpl, modifier: Modifier) {}
}
