/*
 * Binds one completed workout to the listener's workout-click callback as a no-argument handler.
 */
package nz.co.valnotra.ui.workouts.classic

class ClassicProgramScreenCompletedWorkoutClick(
    private val uiListener: ClassicProgramScreenUiListener,
    private val workout: ClassicWorkoutItemUI,
) : () -> Unit {
    override fun invoke(): Unit = uiListener.onWorkoutClick(workout)
}
