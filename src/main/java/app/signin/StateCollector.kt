/*
 * Passes this coroutine scope and the given collector to authFlow's collect.
 */
package app.signin

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.StateCollector(
    authFlow: AuthFlow,
    scope: Collector<Any>
) {
    authFlow.collect(this, scope)
}
