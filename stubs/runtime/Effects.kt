// Stand-in for Compose's effects (not served here): LaunchedEffect, rememberCoroutineScope, the
// lifecycle resume effect and the activity-result launcher. Each is a remembered value that starts
// when the frame is applied and stops when it leaves the composition or its key changes.
package runtime

import android.content.Intent
import c.ManagedActivityResultLauncher
import e.ActivityResult
import e.ActivityResultLauncher
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import q1.LifecycleResumeEffectScope

object Effects {
    @JvmStatic
    fun launchedEffect(key: Any?, block: Function2<Any?, Any?, Any?>, composer: ComposerImpl, changed: Int) {
        composer.startReplaceGroup(-1288466761)
        val keyChanged = composer.changed(key)
        val old = composer.rememberedValue()
        if (keyChanged || old === Composer.EMPTY) {
            composer.updateRememberedValue(LaunchedEffect(composer.composition, block))
        }
        composer.end(false)
    }

    @JvmStatic
    fun rememberCoroutineScope(composer: ComposerImpl): CoroutineScope {
        val scope = remember(composer, -954367824) {
            object : RememberObserver {
                val scope = CoroutineScope(composer.composition.scope.coroutineContext + Job(composer.composition.scope.coroutineContext[Job]))

                override fun onRemembered() {}

                override fun onForgotten() = scope.cancel()
            }
        }
        return scope.scope
    }

    /** Runs [effect] each time the activity resumes while this is in the composition. */
    @JvmStatic
    fun lifecycleResumeEffect(key: Any?, effect: Function1<Any?, Any?>, composer: ComposerImpl, changed: Int) {
        val composition = composer.composition
        composer.startReplaceGroup(-1110233960)
        val keyChanged = composer.changed(key)
        val old = composer.rememberedValue()
        if (keyChanged || old === Composer.EMPTY) {
            composer.updateRememberedValue(object : RememberObserver {
                // The value the effect returns is dropped, so no pause-or-dispose cleanup ever
                // runs in this stub; the library's LifecycleResumeEffect runs the returned
                // result's onPauseOrDispose on each pause and when the effect leaves the
                // composition.
                val run = { effect.invoke(LifecycleResumeEffectScope()); Unit }

                override fun onRemembered() {
                    composition.resumeEffects += run
                    if (composition.resumed) run()
                }

                override fun onForgotten() {
                    composition.resumeEffects -= run
                }
            })
        }
        composer.end(false)
    }

    /** The launcher starts the activity for a result; the activity hands the result back to [onResult]. */
    @JvmStatic
    fun rememberLauncherForActivityResult(onResult: Function1<Any?, Any?>, composer: ComposerImpl): ManagedActivityResultLauncher {
        val composition = composer.composition
        val record = remember(composer, -1408504823) {
            object : RememberObserver {
                val requestCode = ++composition.requestCodes
                val launcher = ManagedActivityResultLauncher()
                var onResult = onResult

                override fun onRemembered() {
                    launcher.holder.launcher = ActivityResultLauncher { intent: Intent -> composition.activity.startActivityForResult(intent, requestCode) }
                    // The returned intent is ignored and only the result code reaches onResult,
                    // unlike the library, whose ActivityResult carries both the result code and
                    // the data intent.
                    composition.resultCallbacks[requestCode] = { resultCode, _ -> this.onResult.invoke(ActivityResult(resultCode)) }
                }

                override fun onForgotten() {
                    launcher.holder.launcher = null
                    composition.resultCallbacks.remove(requestCode)
                }
            }
        }
        record.onResult = onResult
        return record.launcher
    }

    private fun <T> remember(composer: ComposerImpl, key: Int, create: () -> T): T {
        composer.startReplaceGroup(key)
        var value = composer.rememberedValue()
        if (value === Composer.EMPTY) {
            value = create()
            composer.updateRememberedValue(value)
        }
        composer.end(false)
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    private class LaunchedEffect(private val composition: Composition, private val block: Function2<Any?, Any?, Any?>) : RememberObserver {
        private var job: Job? = null

        override fun onRemembered() {
            job = composition.scope.launch {
                val scope = CoroutineScope(coroutineContext)
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(scope, continuation) }
            }
        }

        override fun onForgotten() {
            job?.cancel()
        }
    }
}
