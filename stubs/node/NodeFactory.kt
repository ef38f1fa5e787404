// Stand-in for Compose UI's node constructor reference (not served here).
package node

fun interface NodeFactory {
    fun create(): ComposeUiNode
}
