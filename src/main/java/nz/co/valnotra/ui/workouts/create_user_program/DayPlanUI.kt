/*
 * UI model for one day: its index plus an observable list of workout items.
 */
package nz.co.valnotra.ui.workouts.create_user_program

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import nz.co.valnotra.m.pojo.DayIndex
import nz.co.valnotra.ui.compose.components.workout_list_item.WorkoutListItem

data class DayPlanUI(
    val dayIndex: DayIndex,
    val workouts: MutableState<List<WorkoutListItem>> = mutableStateOf(emptyList()),
) {
    /**
     * Wraps a plain list in new state, so mappers such as DayPlan.toUI can pass lists directly.
     */
    constructor(dayIndex: DayIndex, workouts: List<WorkoutListItem>) : this(dayIndex, mutableStateOf(workouts))
}
