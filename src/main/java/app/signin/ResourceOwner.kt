package app.signin

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * The recomposer's state: state writes recorded since the last frame, the compositions it drives and
 * those waiting for their first frame, and the continuation of the loop while it waits for work.
 */
class ResourceOwner {
    val lock = Any()
    var workContinuation: CancellableContinuation<Unit>? = null
    val compositions = mutableListOf<Releasable>()
    val pendingList = mutableListOf<PendingEntry>()
    val pendingByKey = HashMap<Any, MutableList<PendingEntry>>()
    val pendingStates = HashMap<PendingEntry, Any?>()
    /**
     * A linked set records repeated writes to one state once and keeps them in write order.
     */
    private val writes = LinkedHashSet<Any>()
    private var work = false

    fun hasWork(): Boolean = synchronized(lock) { work }

    /** Clears the work flag; true when writes or new compositions wait for a frame. */
    fun recordModifications(): Boolean = synchronized(lock) {
        // The flag is cleared under the same lock as the check. A write that lands afterwards sets
        // it again and is not lost.
        work = false
        writes.isNotEmpty() || pendingList.isNotEmpty()
    }

    /** Moves the recorded writes into [modified]. */
    fun takeWrites(modified: MutableSet<Any?>) = synchronized(lock) {
        // The copy and the clear share one lock, so a write is never dropped between them or taken
        // twice.
        modified.addAll(writes)
        writes.clear()
    }

    fun stateWritten(state: Any) = wake { writes += state }

    /** Hands [composition] to the loop, which composes it in its next frame. */
    fun compose(composition: Releasable) = wake { pendingList += composition }

    /**
     * Only the driven list is touched; an entry still in pendingList stays there.
     */
    fun release(releasable: Releasable) = synchronized(lock) {
        compositions.remove(releasable)
    }

    private fun wake(record: () -> Unit) {
        val continuation = synchronized(lock) {
            record()
            work = true
            // The continuation is nulled under the lock so only one waker gets it; resuming it a
            // second time would throw.
            workContinuation.also { workContinuation = null }
        }
        // The resume happens after the lock is released.
        continuation?.resume(Unit)
    }
}
