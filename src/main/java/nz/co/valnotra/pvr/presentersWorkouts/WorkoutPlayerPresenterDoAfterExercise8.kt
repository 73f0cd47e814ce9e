/*
 * Starts the given exercise's video, showing it as the only preview and leaving nothing for the
 * user to select.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import nz.co.valnotra.m.pojo.WorkoutWorkout

suspend fun WorkoutPlayerPresenter.playNextExerciseVideo(nextExercise: WorkoutWorkout.CircuitExercise) {
    viewState.setPlayingVideo (
        userCanSelectExercise = emptyList(),
        previewExercise = listOf(nextExercise),
        playingExercise = nextExercise,
        videoState = WorkoutPlayerView.VideoState.Playing
    )
}
