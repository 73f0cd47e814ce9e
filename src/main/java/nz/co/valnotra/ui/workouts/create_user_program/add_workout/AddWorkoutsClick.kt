/*
 * Callable that forwards a click to the listener's onAddWorkoutsClick.
 */
package nz.co.valnotra.ui.workouts.create_user_program.add_workout

internal class AddWorkoutsClick(
    private val uiListener: AddProgramWorkoutScreenUIListener
) : () -> Unit {
    override fun invoke() {
        uiListener.onAddWorkoutsClick()
    }
}
