package nz.co.valnotra.ui.workouts.media_program.composable

// Maps a list index to the key of the item at that index.
class ItemsKeyAt(private val key: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    /**
     * Throws if the index is outside the list bounds.
     */
    override fun invoke(index: Int) = key(items[index])
}
