/*
 * Creation steps: the initial setup, then one step per week holding its day plans.
 */
package nz.co.valnotra.ui.workouts.create_user_program

sealed class ProgramCreationStep {
    data object Setup : ProgramCreationStep()
    data class Week(
        val weekIndex: Int,
        val days: List<DayPlanUI>,
    ) : ProgramCreationStep() {
        /**
         * One-based: weekIndex 0 gives 1.
         */
        val weekNumber = weekIndex + 1
    }
}
