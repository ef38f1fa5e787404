package app.signin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * A flow that collectAsState copies into a state.
 */
class AuthFlow(private val flow: Flow<Any?>) {
    /** Collects in [scope], handing each value to [collector], until the scope ends. */
    fun collect(scope: CoroutineScope, collector: Collector<Any>) {
        // Each call launches its own coroutine, so two calls collect the flow twice. Collection
        // stops when the scope is cancelled or the flow ends.
        scope.launch { flow.collect { collector.emit(it) } }
    }
}
