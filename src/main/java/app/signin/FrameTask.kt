package app.signin

/**
 * One frame: takes the recorded writes and the compositions waiting for their first frame,
 * recomposes what the writes invalidated and applies it. If any of it throws, the frame's state is
 * released (ResourceReleaser.releaseAll) and the failure goes on.
 */
class FrameTask(
    private val owner: ResourceOwner,
    private val modified: i.y,
    private val composed: i.y,
    private val toRecompose: MutableList<Releasable>,
    private val toInsert: MutableList<PendingEntry>,
    private val toLateApply: i.y,
    private val toApply: MutableList<Releasable>,
    private val toComplete: i.y,
    private val modifiedSet: G.f_2,
) : (Long) -> Unit {

    override fun invoke(frameTimeNanos: Long) {
        try {
            // Writes are taken first, so this frame sees every write recorded so far. Later writes
            // wait for the next frame.
            owner.takeWrites(modifiedSet)
            ResourceReleaser.drainPending(toInsert, owner)
            // The existing compositions are copied before the new ones join the list. Swapping
            // these two lines would put each new entry into toRecompose twice.
            synchronized(owner.lock) {
                toRecompose += owner.compositions
                owner.compositions += toInsert
            }
            toRecompose += toInsert
            toInsert.clear()
            // A false result means nothing the composition read was written, so it is not applied.
            for (composition in toRecompose) {
                if (composition.recompose(modifiedSet)) {
                    composed.add(composition)
                    toApply += composition
                }
            }
            // Each list is cleared once its stage is done, so a failure releases only entries that
            // are still unfinished.
            toRecompose.clear()
            for (composition in toApply) {
                composition.complete()
                toComplete.add(composition)
            }
            toApply.clear()
            toComplete.b()
            composed.b()
            modified.b()
        } catch (e: Exception) {
            ResourceReleaser.releaseAll(owner, toRecompose, toInsert, toApply, toLateApply, toComplete, modified, composed)
            // The failure is rethrown after the release, so the loop ends with it.
            throw e
        }
    }
}
