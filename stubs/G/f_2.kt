// Stand-in for the short compiled name of androidx.collection's MutableSetWrapper: a scatter set seen as a MutableSet.
package G

import i.y

class f_2(private val parent: y) : AbstractMutableSet<Any?>() {
    override val size: Int
        get() = parent.size

    override fun add(element: Any?) = parent.add(element)

    override fun remove(element: Any?) = parent.remove(element)

    override fun contains(element: Any?) = element in parent

    override fun clear() = parent.b()

    override fun iterator(): MutableIterator<Any?> = object : MutableIterator<Any?> {
        private val elements = parent.elements().iterator()
        private var last: Any? = null

        override fun hasNext() = elements.hasNext()

        override fun next(): Any? = elements.next().also { last = it }

        override fun remove() {
            parent.remove(last)
        }
    }
}
