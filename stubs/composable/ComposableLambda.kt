// Stand-in for Compose's ComposableLambda (not served here): a composable body called in a group of
// its own key, with the arity its caller gives (content alone, or content with a scope).
package composable

import runtime.ComposerImpl

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
open class ComposableLambda(private val key: Int, private var block: Any, tracked: Boolean) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {

    /**
     * A replace group with no recompose scope, unlike Compose's restart group; tracked is ignored.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as ComposerImpl).startReplaceGroup(key)
        val result = (block as Function2<Any?, Any?, Any?>).invoke(composer, changed)
        composer.end(false)
        return result
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as ComposerImpl).startReplaceGroup(key)
        // No arity check: a Java body may take both two and three arguments.
        val result = unchecked<Function3<Any?, Any?, Any?, Any?>>(block).invoke(scope, composer, changed)
        composer.end(false)
        return result
    }

    internal fun update(block: Any) {
        this.block = block
    }

    private fun <T> unchecked(value: Any): T = value as T
}
