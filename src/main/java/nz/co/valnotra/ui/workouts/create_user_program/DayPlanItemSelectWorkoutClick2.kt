/*
 * A plain click callback bound to one day plan, passed on to onSelectWorkoutClick.
 */
package nz.co.valnotra.ui.workouts.create_user_program

private class DayPlanItemSelectWorkoutClick2(
    private val uiListener: CreateUserProgramScreenUIListener,
    private val dayPlan: DayPlanUI
) : () -> Unit {
    override fun invoke() {
        uiListener.onSelectWorkoutClick(dayPlan)
    }
}
