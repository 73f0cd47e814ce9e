package nz.co.valnotra.pvr.presentersWorkouts

import kotlinx.coroutines.delay
import nz.co.valnotra.m.pojo.WorkoutWorkout

suspend fun WorkoutPlayerPresenter.playNextExerciseAfterDelay(
    iteration: WorkoutPlayerPresenter.Iteration,
    nextExercise: WorkoutWorkout.CircuitExercise) {
    // Delays half a second, then queues the current exercise and schedules the next one behind it.
    delay(500)
    viewState.setPlayingVideo (
        videoScheduled = listOf(nextExercise).filterNotNull(),
        videosQueue = listOf(iteration.exercise).filterNotNull(),
        targetExercise = iteration.exercise,
        playingState = WorkoutPlayerView.VideoState.Playing
    )
}
