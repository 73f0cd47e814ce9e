/*
 * Shows the next exercise's title, pausing first only when the rest timer was canceled.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import kotlinx.coroutines.delay
import nz.co.valnotra.m.pojo.WorkoutWorkout
import nz.co.valnotra.utils.isTrue

suspend fun WorkoutPlayerPresenter.showNextExerciseTitle(nextExercise: WorkoutWorkout.CircuitExercise) {

    // A null timer skips the wait.
    if (this.restTimer?.isCanceled()?.isTrue() == true) {
        delay(WorkoutPlayerView.EXERCISE_SWITCH_ANIMATION_MS / 2)
    }

    viewState.setExerciseTitle(nextExercise.exercise.name, false)
}
