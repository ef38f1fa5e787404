// Stand-in for androidx.lifecycle.ViewModel (not served here): holds the scope its jobs run in.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class ViewModel {
    /**
     * Never cancelled here, unlike AndroidX, which cancels this scope when the ViewModel is
     * cleared.
     */
    internal val scope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }
}
