// Stand-in for ComposeUiNode's companion setters (not served here). Only the measure policy shows in
// the text tree: a row is drawn on one line.
package node

import layout.RowMeasurePolicy

object NodeSetters {
    @JvmField val constructor = NodeFactory { ComposeUiNode("column") }
    @JvmField val setMeasurePolicy = NodeUpdater { node, policy -> node.kind = if (policy is RowMeasurePolicy) "row" else "column" }
    @JvmField val setCompositionLocalMap = NodeUpdater { _, _ -> }
    @JvmField val setCompositeKeyHash = NodeUpdater { _, _ -> }
    /**
     * Ignores the modifier that Compose would apply.
     */
    @JvmField val setModifier = NodeUpdater { _, _ -> }
}
