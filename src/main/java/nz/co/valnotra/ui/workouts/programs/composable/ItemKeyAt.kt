package nz.co.valnotra.ui.workouts.programs.composable

import nz.co.valnotra.ui.workouts.programs.RevealableUserProgramUI

/**
 * Maps a lazy list index to the key produced by [key] for the item at that index.
 */
private class ItemKeyAt(
    private val key: (index: Int, workout: RevealableUserProgramUI) -> Any,
    private val items: List<RevealableUserProgramUI>,
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException for an index outside items, the same as a direct list
     * access.
     */
    override operator fun invoke(index: Int) = key(index, items[index])
}
