package nz.co.valnotra.ui.workouts.programs.composable

import nz.co.valnotra.ui.workouts.programs.RevealableUserProgramUI

private class ItemContentTypeAt(
    private val items: List<RevealableUserProgramUI>,
) : (Int) -> Any? {
    // The item is read only to check the index; every item shares the default content type.
    override operator fun invoke(index: Int): Any? {
        // Throws for an index outside items even though the result is unused.
        items[index]
        return null
    }
}
