package nz.co.valnotra.utils

/**
 * A read-only view of [list] whose index wraps around, so index size is the first element again.
 */
class CircularList<T>(private val list: List<T>) : List<T> by list {
    /**
     * floorMod keeps negative indexes in range: with size 3, -1 gives 2. An empty list throws
     * here.
     */
    override fun get(index: Int): T = list[Math.floorMod(index, list.size)]
}
