// Stand-in for Compose foundation's RowScope (not served here): what a button's content runs in.
package layout

import ui.Modifier
import ui.ModifierCompanion

open class RowScope {
    companion object {
        @JvmStatic
        fun weightModifier(): Modifier = ModifierCompanion
    }
}
