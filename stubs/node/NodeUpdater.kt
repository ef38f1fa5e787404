// Stand-in for Compose UI's node setter lambdas (not served here): sets one property of a node.
package node

fun interface NodeUpdater {
    fun update(node: ComposeUiNode, value: Any?)
}
