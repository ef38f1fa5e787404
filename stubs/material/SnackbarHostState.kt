// Stand-in for Material 3's SnackbarHostState (not served here): shows one message at a time for the
// short duration (4 s), or until the job showing it is cancelled.
package material

import kotlinx.coroutines.delay
import runtime.SnapshotMutableStateImpl

open class SnackbarHostState {
    internal val message = SnapshotMutableStateImpl(null)

    suspend fun showSnackbar(message: String) {
        // A second call replaces the shown message at once, while Material 3 waits for the first
        // to finish.
        this.message.value = message
        try {
            delay(4000)
        } finally {
            this.message.value = null
        }
    }
}
