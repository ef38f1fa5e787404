// Stand-in for Compose's mutableStateOf and collectAsState (not served here). collectAsState copies
// the flow into a state through the project's own StateCollector.
package runtime

import app.signin.AuthFlow
import app.signin.Collector
import app.signin.StateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

object SnapshotStates {
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableState<Any?> = SnapshotMutableStateImpl(value)

    @JvmStatic
    fun collectAsState(flow: StateFlow<Any?>, composer: ComposerImpl): MutableState<Any?> {
        composer.startReplaceGroup(-1439883919)
        var state = composer.rememberedValue()
        if (state === Composer.EMPTY) {
            state = SnapshotMutableStateImpl(flow.value)
            composer.updateRememberedValue(state)
        }
        val collector = Collector<Any> { (state as SnapshotMutableStateImpl).value = it }
        val collect: suspend CoroutineScope.() -> Unit = { StateCollector(AuthFlow(flow), collector) }
        @Suppress("UNCHECKED_CAST")
        Effects.launchedEffect(flow, collect as Function2<Any?, Any?, Any?>, composer, 0)
        composer.end(false)
        return state as SnapshotMutableStateImpl
    }
}
