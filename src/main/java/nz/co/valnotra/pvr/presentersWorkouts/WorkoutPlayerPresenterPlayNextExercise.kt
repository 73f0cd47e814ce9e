/*
 * After half a second, plays the iteration's exercise and previews it, while offering the passed
 * next exercise for selection.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import kotlinx.coroutines.delay
import nz.co.valnotra.m.pojo.WorkoutWorkout

suspend fun WorkoutPlayerPresenter.playNextExerciseAfterDelay(
    iteration: WorkoutPlayerPresenter.Iteration,
    nextExercise: WorkoutWorkout.CircuitExercise) {
    delay(500)
    viewState.setPlayingVideo (
        userCanSelectExercise = listOf(nextExercise).filterNotNull(),
        previewExercise = listOf(iteration.exercise).filterNotNull(),
        playingExercise = iteration.exercise,
        videoState = WorkoutPlayerView.VideoState.Playing
    )
}
