package nz.co.valnotra.utils

/**
 * A list iterator whose cursor stands on the element last returned rather than between two
 * elements: previous() right after next() gives the element before it, and hasPrevious() is false
 * on the first element. The workout player steps through its exercises with it.
 */
fun <T> List<T>.listTrueIterator(): ListIterator<T> = object : ListIterator<T> {
    private var current = -1

    override fun hasNext() = current + 1 < size
    override fun hasPrevious() = current > 0
    override fun nextIndex() = current + 1
    override fun previousIndex() = current - 1

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        return get(++current)
    }

    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()
        return get(--current)
    }
}
