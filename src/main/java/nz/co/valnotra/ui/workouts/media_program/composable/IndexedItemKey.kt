/*
 * Maps a list index to the key of the item stored there.
 */
package nz.co.valnotra.ui.workouts.media_program.composable

private class IndexedItemKey(private val key: (Any) -> Any,
                             private val items: List<Any>) : (Int) -> Any {
	/**
	 * An index outside items throws.
	 */
	override fun invoke(index: Int): Any = key.invoke(items[index])
}
