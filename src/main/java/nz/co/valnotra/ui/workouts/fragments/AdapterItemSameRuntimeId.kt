/*
 * Treats two player list items as one entry when their runtimeId values match, whatever else
 * differs.
 */
package nz.co.valnotra.ui.workouts.fragments

object AdapterItemSameRuntimeId : (WorkoutPlayerFragment.AdapterItem, WorkoutPlayerFragment.AdapterItem) -> Boolean {
    override fun invoke(oldItem: WorkoutPlayerFragment.AdapterItem, newItem: WorkoutPlayerFragment.AdapterItem): Boolean =
        oldItem.runtimeId == newItem.runtimeId
}
