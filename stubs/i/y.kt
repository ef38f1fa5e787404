// Stand-in for the short compiled name of androidx.collection's MutableScatterSet (not served here).
// Its layout is the one ResourceReleaser's forEachElement reads: `a` holds the control bytes, 8 to a
// long, one per slot (below 128 = full, 0x80 = empty, 0xFF = the sentinel after the last slot), plus
// one cloned group; `b` holds the elements. The capacity is 8 * groups - 1. b() clears.
package i

class y {
    var a = LongArray(0)
    var b = arrayOfNulls<Any?>(0)
    var size = 0
        private set

    init {
        allocate(7)
    }

    fun add(element: Any?): Boolean {
        if (indexOf(element) >= 0) return false
        if (size == b.size) grow()
        val slot = b.indices.first { !isFull(it) }
        b[slot] = element
        setControl(slot, (element.hashCode() and 0x7F).toLong())
        size++
        return true
    }

    fun remove(element: Any?): Boolean {
        val slot = indexOf(element)
        if (slot < 0) return false
        b[slot] = null
        // Removal marks the slot empty (0x80), while androidx.collection marks it deleted (0xFE).
        setControl(slot, EMPTY)
        size--
        return true
    }

    operator fun contains(element: Any?) = indexOf(element) >= 0

    /** The elements held now, in slot order. */
    fun elements(): List<Any?> = b.indices.filter(::isFull).map { b[it] }

    fun b() {
        allocate(b.size)
    }

    private fun indexOf(element: Any?) = b.indices.firstOrNull { isFull(it) && b[it] == element } ?: -1

    private fun isFull(slot: Int) = (a[slot shr 3] ushr ((slot and 7) shl 3)) and 0xFFL < 128L

    private fun grow() {
        val elements = elements()
        allocate(b.size * 2 + 1)
        elements.forEach(::add)
    }

    private fun allocate(capacity: Int) {
        a = LongArray((capacity + 1) / 8 + 1) { EMPTY_GROUP }
        b = arrayOfNulls(capacity)
        size = 0
        setControl(capacity, 0xFFL)
    }

    private fun setControl(slot: Int, value: Long) {
        val shift = (slot and 7) shl 3
        a[slot shr 3] = (a[slot shr 3] and (0xFFL shl shift).inv()) or (value shl shift)
    }

    private companion object {
        const val EMPTY = 0x80L
        const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f80L
    }
}
