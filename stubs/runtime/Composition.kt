// Stand-in for Compose's Composition and the activity's compose view (not served here). It keeps the
// slot table and the restart scopes, composes what the written states invalidated, and on complete()
// starts what was remembered and shows the node tree as indented text in one TextView.
package runtime

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import app.signin.Releasable
import app.signin.ResourceOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import node.ComposeUiNode
import platform.AndroidCompositionLocals
import unit.IntSize

class Composition(
    @JvmField val owner: ResourceOwner,
    @JvmField val activity: Activity,
    content: Function2<Any?, Any?, Any?>,
) : Releasable {
    /** What the person sees: the node tree as text; its tag holds the tree for the device to tap. */
    val view = TextView(activity)
    internal val locals = CompositionLocalMap(mapOf(AndroidCompositionLocals.localContext to activity))
    internal val table = HashMap<String, MutableList<Any?>>()
    internal val scopes = HashMap<String, RecomposeScope>()
    internal val visited = HashSet<String>()
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    internal val resumeEffects = ArrayList<() -> Unit>()
    internal val resultCallbacks = HashMap<Int, (Int, Intent?) -> Unit>()
    internal var resumed = false
    internal var requestCodes = 0
    private val remembering = ArrayList<RememberObserver>()
    private val composer = ComposerImpl(this)
    private val root = RecomposeScope("root")
    private var composed = false

    init {
        scopes[root.path] = root
        root.block = object : Function2<Any?, Any?, Any?> {
            override fun invoke(composer: Any?, changed: Any?): Any? {
                val restarted = (composer as ComposerImpl).startRestartGroup(0)
                content.invoke(restarted, 0)
                restarted.endRestartGroup()?.updateScope(this)
                return Unit
            }
        }
    }

    /**
     * Takes the written states directly, unlike Compose's recompose(), which takes no argument.
     */
    override fun recompose(modified: Set<Any?>): Boolean {
        val invalid = if (composed) scopes.values.filter { scope -> scope.reads.any { it in modified } } else listOf(root)
        val outermost = invalid.filter { scope -> invalid.none { it !== scope && isUnder(scope.path, it.path) } }
        if (outermost.isEmpty()) return false
        ComposerImpl.current = composer
        try {
            for (scope in outermost.sortedBy { it.path.length }) {
                if (scopes[scope.path] === scope) restart(scope)
            }
        } finally {
            ComposerImpl.current = null
        }
        composed = true
        return true
    }

    override fun complete() {
        val started = ArrayList(remembering)
        remembering.clear()
        started.forEach { it.onRemembered() }
        layout(root.node)
        view.text = root.node.render()
        view.tag = root.node
    }

    override fun abandon() {
        remembering.clear()
    }

    fun resume() {
        resumed = true
        ArrayList(resumeEffects).forEach { it() }
    }

    fun pause() {
        resumed = false
    }

    fun activityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        resultCallbacks[requestCode]?.invoke(resultCode, data)
    }

    internal fun remember(value: Any?) {
        if (value is RememberObserver) remembering += value
    }

    internal fun forget(value: Any?) {
        if (value is RememberObserver && !remembering.remove(value)) value.onForgotten()
    }

    private fun restart(scope: RecomposeScope) {
        visited.clear()
        composer.restart(scope)
        table.keys.filter { isUnder(it, scope.path) && it !in visited }.forEach { path -> table.remove(path)!!.forEach(::forget) }
        scopes.keys.removeAll { isUnder(it, scope.path) && it !in visited }
    }

    /** There is no measuring here: every node is told it is as wide as the screen. */
    private fun layout(node: ComposeUiNode) {
        node.onSizeChanged?.invoke(IntSize(activity.resources.displayMetrics.widthPixels.toLong() shl 32))
        node.children.forEach(::layout)
    }

    private fun isUnder(path: String, ancestor: String) = path == ancestor || path.startsWith("$ancestor/")
}
