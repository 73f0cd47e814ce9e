/*
 * Reports whether two player list items hold equal content, using the items' own equals check.
 */
package nz.co.valnotra.ui.workouts.fragments

object AdapterItemSameContent : (WorkoutPlayerFragment.AdapterItem, WorkoutPlayerFragment.AdapterItem) -> Boolean {
    override fun invoke(oldItem: WorkoutPlayerFragment.AdapterItem, newItem: WorkoutPlayerFragment.AdapterItem): Boolean =
        oldItem == newItem
}
