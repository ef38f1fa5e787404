package app.signin

/**
 * A composition the recomposer drives.
 */
interface Releasable {
    /** Composes again what read any of [modified] (everything the first time); false when nothing did. */
    fun recompose(modified: Set<Any?>): Boolean

    /** Drops what the last recompose prepared and has not applied. */
    fun abandon()

    /** Applies the last recompose: starts what it remembered and shows the result. */
    fun complete()
}

/** A composition waiting for its first frame. */
typealias PendingEntry = Releasable
