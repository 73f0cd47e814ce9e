/*
 * Maps a finished workout to screen state by taking the title from its source and formatting
 * timeMs as the duration. It returns null when no title is found.
 */
@file:JvmName("WorkoutFinishStateUIKt")

package nz.co.valnotra.ui.workouts.workout_finish

import nz.co.valnotra.m.interactors.WorkoutsInteractor
import nz.co.valnotra.pvr.presentersWorkouts.milliSecondsOnlyMinutesToString
import nz.co.valnotra.utils.res
import nz.co.valnotra.utils.titleCase

fun WorkoutsInteractor.FinishedWorkout.toStateUI(): WorkoutFinishStateUI? {
    // Sources are checked in the order RTW, workout, youtube. The first non-null source decides:
    // if it has a null title, the result is null and the later sources are not tried.
    return when {
        RTW != null -> RTW?.title
        workout != null -> workout?.nameString?.titleCase()
        youtube != null -> youtube?.title
        else -> null
    }?.let { title ->
        WorkoutFinishStateUI(
            workoutTitle = title.res(),
            workoutDuration = timeMs.milliSecondsOnlyMinutesToString().res()
        )
    }
}
