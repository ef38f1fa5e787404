// Stand-in for Compose's ComposerImpl (not served here). Groups are keyed by their path of keys, so
// remembered slots survive recomposition; a group seen for the first time is "inserting". Nodes form a
// plain tree that the composition shows as text. Nothing is skipped: a restart scope whose states
// were written is composed again as a whole.
package runtime

import node.ComposeUiNode
import node.NodeFactory

open class ComposerImpl(@JvmField val composition: Composition) {
    private class Group(val path: String, val slots: MutableList<Any?>, val isNew: Boolean) {
        var cursor = 0
        var lastRead = -1
        val childCounts = HashMap<Int, Int>()
    }

    private val groups = ArrayList<Group>()
    private val nodes = ArrayList<ComposeUiNode>()
    private val scopes = ArrayList<RecomposeScope>()
    private var restartPath: String? = null

    @JvmField var inserting = true
    @JvmField var compoundKeyHash = 0

    /**
     * Always false here, so every composable runs in full; Compose's composer skips calls whose
     * inputs did not change.
     */
    fun getSkipping(): Boolean = false

    /** Never reached, since getSkipping() is always false. */
    fun skipToGroupEnd() {}

    fun startReplaceGroup(key: Int) = startGroup(childPath(key))

    fun end(isNode: Boolean) {
        if (isNode) nodes.removeAt(nodes.size - 1)
        val group = groups.removeAt(groups.size - 1)
        while (group.slots.size > group.cursor) composition.forget(group.slots.removeAt(group.slots.size - 1))
        sync()
    }

    fun startRestartGroup(key: Int): ComposerImpl {
        val restarting = restartPath
        restartPath = null
        val path = restarting ?: childPath(key)
        startGroup(path)
        val scope = composition.scopes.getOrPut(path) { RecomposeScope(path) }
        scope.reads.clear()
        if (restarting == null) {
            scope.node = ComposeUiNode("scope")
            nodes.last().children += scope.node
        } else {
            scope.node.children.clear()
        }
        nodes += scope.node
        scopes += scope
        return this
    }

    fun endRestartGroup(): RecomposeScope? {
        end(true)
        return scopes.removeAt(scopes.size - 1)
    }

    fun rememberedValue(): Any? {
        val group = groups.last()
        if (group.cursor < group.slots.size) {
            group.lastRead = group.cursor
            return group.slots[group.cursor++]
        }
        group.lastRead = -1
        return Composer.EMPTY
    }

    fun updateRememberedValue(value: Any?) {
        val group = groups.last()
        if (group.lastRead >= 0) {
            val old = group.slots[group.lastRead]
            if (old !== value) {
                group.slots[group.lastRead] = value
                composition.forget(old)
                composition.remember(value)
            }
        } else {
            group.slots += value
            group.cursor++
            composition.remember(value)
        }
        group.lastRead = -1
    }

    fun changed(value: Any?): Boolean {
        val old = rememberedValue()
        if (old !== Composer.EMPTY && old == value) return false
        updateRememberedValue(value)
        return true
    }

    fun changedInstance(value: Any?): Boolean {
        val old = rememberedValue()
        if (old === value) return false
        updateRememberedValue(value)
        return true
    }

    fun consume(local: CompositionLocal): Any? = composition.locals[local]

    fun currentCompositionLocalMap(): CompositionLocalMap = composition.locals

    fun startReusableNode() = startReplaceGroup(NODE_KEY)

    fun createNode(factory: NodeFactory) {
        val node = factory.create()
        nodes.last().children += node
        nodes += node
    }

    /** Nodes are built anew on every pass, so a reused node is created like a new one. */
    fun useNode() = createNode(NodeFactory { ComposeUiNode("column") })

    /** The node that the next emitted node goes into. */
    fun currentNode(): ComposeUiNode = nodes.last()

    /** Adds [node] under the current node and makes it the parent of what [content] emits. */
    fun emit(key: Int, node: ComposeUiNode, content: () -> Unit = {}): ComposeUiNode {
        startReplaceGroup(key)
        nodes.last().children += node
        nodes += node
        content()
        end(true)
        return node
    }

    internal fun recordRead(state: Any) {
        scopes.lastOrNull()?.reads?.add(state)
    }

    /** Composes [scope] again in place: its restart lambda starts the same group at the same path. */
    internal fun restart(scope: RecomposeScope) {
        restartPath = scope.path
        scope.block!!.invoke(this, 1)
    }

    private fun childPath(key: Int): String {
        val parent = groups.last()
        val count = parent.childCounts.merge(key, 1, Int::plus)
        return "${parent.path}/$key.$count"
    }

    private fun startGroup(path: String) {
        val old = composition.table[path]
        val slots = old ?: ArrayList<Any?>().also { composition.table[path] = it }
        composition.visited += path
        groups += Group(path, slots, old == null)
        sync()
    }

    private fun sync() {
        groups.lastOrNull()?.let { group ->
            inserting = group.isNew
            // This is the hash of the group's path, not the compound of keys that Compose builds.
            compoundKeyHash = group.path.hashCode()
        }
    }

    companion object {
        private const val NODE_KEY = 125

        /** The composer of the pass running now, so that state reads can be recorded. */
        @JvmStatic
        var current: ComposerImpl? = null
            internal set
    }
}
