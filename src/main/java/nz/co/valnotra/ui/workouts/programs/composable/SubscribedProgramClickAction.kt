/*
 * Binds one program item to a click handler, giving a no-argument callback.
 */
package nz.co.valnotra.ui.workouts.programs.composable

internal class SubscribedProgramClickAction(
    private val onClick: (WorkoutProgramItemUI) -> Unit,
    private val item: WorkoutProgramItemUI,
) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}
