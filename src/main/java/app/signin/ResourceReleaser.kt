/*
 * Tears down and drains collections guarded by a ResourceOwner's lock, and runs the loop that
 * drives frames for that owner. releaseAll abandons and releases held Releasables and completes
 * those in priorityMap, all in one locked section. drainPending moves pendingList into a caller's
 * list. run suspends until the owner has work, records modifications, hands reusable working
 * collections to a FrameTask on the FrameClock, and then takes the keyed pending entries. Each
 * access to owner state shown here happens inside synchronized(owner.lock).
 */
package app.signin

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object ResourceReleaser {

    fun releaseAll(
        owner: ResourceOwner,
        tempSnapshot: MutableList<Releasable>,
        pendingSnapshot: MutableList<Releasable>,
        snapshot: MutableList<Releasable>,
        keysMap: i.y,
        priorityMap: i.y,
        orderedMap: i.y,
        waitingMap: i.y,
    ) {
        // Holding the lock for the whole teardown keeps code that also synchronizes on owner.lock
        // from seeing a partly released state.
        synchronized(owner.lock) {
            tempSnapshot.clear()
            pendingSnapshot.clear()

            // Each snapshot entry is abandoned before it is handed back to the owner, and keysMap
            // and waitingMap get the same abandon-then-release pair below.
            snapshot.forEach { releasable ->
                releasable.abandon()
                owner.release(releasable)
            }
            snapshot.clear()

            keysMap.forEachElement { element ->
                val releasable = element as Releasable
                releasable.abandon()
                owner.release(releasable)
            }
            keysMap.b()

            // These entries are completed rather than abandoned, and they are not released to the
            // owner.
            priorityMap.forEachElement { entry ->
                (entry as Releasable).complete()
            }
            priorityMap.b()

            // The elements of orderedMap are not visited; only its b() is called.
            orderedMap.b()

            waitingMap.forEachElement { element ->
                val releasable = element as Releasable
                releasable.abandon()
                owner.release(releasable)
            }
            waitingMap.b()
        }
    }

    fun drainPending(
        output: MutableList<PendingEntry>,
        owner: ResourceOwner,
    ) {
        // Earlier contents of output are dropped, so after the call output holds exactly the
        // entries pendingList had, in the same order.
        output.clear()
        synchronized(owner.lock) {
            owner.pendingList.forEach { entry ->
                output.add(entry)
            }
            // Copying and clearing under one lock means that a writer that also holds owner.lock
            // cannot add an entry between the copy and the clear.
            owner.pendingList.clear()
        }
    }

    /**
     * Loops forever: waits until the owner has work, runs a frame whenever
     * modifications were recorded, then drops the owner's pending entries.
     */
    suspend fun run(owner: ResourceOwner, frameClock: FrameClock) {
        // These working collections are created once and then reused by every frame through each
        // FrameTask.
        val toRecompose = mutableListOf<Releasable>()
        val toInsert = mutableListOf<PendingEntry>()
        val toApply = mutableListOf<Releasable>()
        val toLateApply = i.y()
        val toComplete = i.y()
        val modified = i.y()
        val modifiedSet = G.f_2(modified)
        val composed = i.y()

        while (true) {
            synchronized(owner.lock) {}

            // Suspend until the owner reports work
            if (!owner.hasWork()) {
                // hasWork is checked again under the lock before the continuation is stored, so
                // work reported between the unlocked check and the store is not missed, and any
                // resume happens outside the lock.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val resumeNow = synchronized(owner.lock) {
                        if (owner.hasWork()) {
                            continuation
                        } else {
                            owner.workContinuation = continuation
                            null
                        }
                    }
                    resumeNow?.resume(Unit)
                }
            }

            // If no modifications were recorded, no frame runs and the loop goes back to waiting.
            if (!owner.recordModifications()) continue

            frameClock.withFrame(
                FrameTask(
                    owner,
                    modified,
                    composed,
                    toRecompose,
                    toInsert,
                    toLateApply,
                    toApply,
                    toComplete,
                    modifiedSet,
                ),
            )

            // All groups in pendingByKey are flattened and each entry is paired with its
            // pendingStates value, which is null when there is none. Both maps are cleared while
            // the lock is held.
            val discarded = synchronized(owner.lock) {
                if (!owner.pendingByKey.isEmpty()) {
                    val entries = ArrayList<PendingEntry>()
                    for (group in owner.pendingByKey.values) {
                        entries.addAll(group)
                    }
                    owner.pendingByKey.clear()
                    val pairs = ArrayList<Pair<PendingEntry, Any?>>(entries.size)
                    for (index in entries.indices) {
                        val entry = entries[index]
                        pairs.add(Pair(entry, owner.pendingStates[entry]))
                    }
                    owner.pendingStates.clear()
                    pairs
                } else {
                    emptyList()
                }
            }
            // Discarded entries need no further handling
            for (index in discarded.indices) {
                val (entry, state) = discarded[index]
            }
        }
    }

    // Visits every occupied slot of the set's metadata table.
    private inline fun i.y.forEachElement(action: (Any?) -> Unit) {
        val elements = b
        val metadata = a
        // Metadata with fewer than 2 entries gives a negative lastIndex, and nothing is visited.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var group = 0
            while (true) {
                var slot = metadata[group]
                // A group that fails this mask test is skipped whole, without checking its single
                // bytes.
                if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // When group is below lastIndex the difference is negative, its inverse is
                    // non-negative, and ushr 31 gives 0, so count is 8. When group equals
                    // lastIndex, inv(0) is -1, ushr 31 gives 1, and count is 7.
                    val count = 8 - ((group - lastIndex).inv() ushr 31)
                    for (offset in 0 until count) {
                        // Each metadata byte is tested from the low end. A byte below 128 marks an
                        // occupied slot, and its element lies at index group * 8 + offset.
                        if ((slot and 0xffL) < 128L) {
                            action(elements[(group shl 3) + offset])
                        }
                        slot = slot shr 8
                    }
                    // A count other than 8 happens only at lastIndex, so the scan ends there.
                    if (count != 8) {
                        break
                    }
                }
                if (group == lastIndex) {
                    break
                }
                group++
            }
        }
    }
}
