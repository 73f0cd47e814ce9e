package nz.co.valnotra.ui.workouts.media_program.composable

// Maps a list index to the content type of the item at that index.
class ItemsContentTypeAt(private val contentType: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    /**
     * Throws if the index is outside the list bounds, just like the key lookup.
     */
    override fun invoke(index: Int) = contentType(items[index])
}
