/*
 * Hides the iteration's exercise title, waits half of EXERCISE_SWITCH_ANIMATION_MS, then shows the
 * same title again.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import kotlinx.coroutines.delay

suspend fun WorkoutPlayerPresenter.showExerciseTitle(iteration: WorkoutPlayerPresenter.Iteration) {
    viewState.setExerciseTitle(
        text = iteration.exercise.exercise.name,
        isHide = true
    )
    // Only the visibility flag changes between the two calls.
    delay(WorkoutPlayerView.EXERCISE_SWITCH_ANIMATION_MS / 2)
    viewState.setExerciseTitle(
        text = iteration.exercise.exercise.name,
        isHide = false
    )
}
