package nz.co.valnotra.utils

/**
 * cursor is the index last returned; the default -1 places it before the first element.
 */
class ListTrueIterator<T>(var list: List<T>, cursor: Int = -1) : ListIterator<T> {

    @Volatile
    private var cursor: Int = cursor

    override fun hasNext(): Boolean = cursor + 1 < list.size

    private fun current(): T {
        return list[cursor]
    }

    override fun next(): T {
        cursor++
        return current()
    }

    /**
     * Steps back and returns the element at the new position, so after next() yields index 1,
     * previous() yields index 0.
     */
    override fun previous(): T {
        cursor--
        return current()
    }

    override fun hasPrevious(): Boolean {
        return cursor - 1 >= 0
    }

    override fun nextIndex(): Int {
        return cursor + 1
    }

    override fun previousIndex(): Int {
        return cursor - 1
    }
}
