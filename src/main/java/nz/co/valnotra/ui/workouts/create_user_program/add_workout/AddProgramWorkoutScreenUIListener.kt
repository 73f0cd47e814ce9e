/*
 * Callbacks from the add-workout screen to its handler for back navigation, editing the search
 * query, showing and removing filters, selecting workouts and confirming the additions.
 */
package nz.co.valnotra.ui.workouts.create_user_program.add_workout

import nz.co.valnotra.m.pojo.Filter
import nz.co.valnotra.m.pojo.Workout
import nz.co.valnotra.ui.compose.components.workout_list_item.WorkoutListItem

interface AddProgramWorkoutScreenUIListener {
    fun onBackClick()
    fun onStartSearchClick()
    fun onQueryChanged(query: String)
    fun onClearQueryClick()
    fun onSearchClick()
    fun onShowFiltersClick()
    fun onRemoveFilter(filter: Filter<Workout>)
    fun onWorkoutClick(workout: WorkoutListItem)
    fun onAddWorkoutsClick()
}
