// Stand-in for Compose's rememberComposableLambda (not served here): one lambda object per call site, given the newest body.
package composable

import runtime.Composer
import runtime.ComposerImpl

object ComposableLambdas {
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: ComposerImpl): ComposableLambda {
        composer.startReplaceGroup(key)
        var lambda = composer.rememberedValue()
        if (lambda === Composer.EMPTY) {
            lambda = ComposableLambda(key, block, true)
            composer.updateRememberedValue(lambda)
        } else {
            (lambda as ComposableLambda).update(block)
        }
        composer.end(false)
        return lambda
    }
}
