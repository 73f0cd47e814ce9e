/*
 * A no-argument click callback bound to one day plan and workout, handing that pair to the
 * listener's remove-workout handler.
 */
package nz.co.valnotra.ui.workouts.create_user_program

import nz.co.valnotra.ui.compose.components.workout_list_item.WorkoutListItem

private class DayPlanItemRemoveWorkoutClick3(
    private val uiListener: CreateUserProgramScreenUIListener,
    private val dayPlan: DayPlanUI,
    private val workout: WorkoutListItem
) : () -> Unit {
    override fun invoke() {
        uiListener.onRemoveWorkoutClick(dayPlan, workout)
    }
}
