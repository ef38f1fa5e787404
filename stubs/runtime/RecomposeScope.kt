// Stand-in for Compose's RecomposeScope (not served here): a restart group, the states it read, the
// node its output went to, and the lambda that composes it again.
package runtime

import node.ComposeUiNode

class RecomposeScope internal constructor(internal val path: String) {
    internal val reads = HashSet<Any>()
    internal var node = ComposeUiNode("scope")
    internal var block: Function2<Any?, Any?, Any?>? = null

    fun updateScope(block: Function2<Any?, Any?, Any?>) {
        this.block = block
    }
}
