/*
 * Click callbacks from the finish screen for its close and selfie actions.
 */
package nz.co.valnotra.ui.workouts.workout_finish

interface WorkoutFinishScreenUiListener {

    fun onCloseClick()

    fun onTakeSelfieClick()

}
