/*
 * Maps domain types to UI types: intensity levels to RTW intensity, and day plans with their
 * workouts to list items. DayPlan.toUI builds a DayPlanUI from the day index and the list
 * conversion below, which picks one item type for each workout kind.
 */
@file:JvmName("CreateUserProgramStateUIKt")

package nz.co.valnotra.ui.workouts.create_user_program

import nz.co.valnotra.R
import nz.co.valnotra.m.network.strongHer.entity.ApiRTW
import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo
import nz.co.valnotra.m.pojo.DayPlan
import nz.co.valnotra.m.pojo.RTWIntensity
import nz.co.valnotra.m.pojo.RestDayWorkout
import nz.co.valnotra.m.pojo.Workout
import nz.co.valnotra.m.pojo.YouTubeWorkoutData
import nz.co.valnotra.ui.compose.components.IntensityLevel
import nz.co.valnotra.ui.compose.components.workout_list_item.RestWorkoutListItemInfo
import nz.co.valnotra.ui.compose.components.workout_list_item.WorkoutListItem
import nz.co.valnotra.ui.compose.components.workout_list_item.toRTWListItemInfo
import nz.co.valnotra.ui.compose.components.workout_list_item.YouTubeWorkoutListItemInfo
import nz.co.valnotra.utils.res

/**
 * The when covers all three levels with no else branch, so adding a level stops this compiling
 * until the new level is mapped.
 */
internal fun IntensityLevel.toRTWIntensity(): RTWIntensity {
    return when (this) {
        IntensityLevel.Beginner -> RTWIntensity.Beginner
        IntensityLevel.Intermediate -> RTWIntensity.Intermediate
        IntensityLevel.Advanced -> RTWIntensity.Advanced
    }
}

internal fun DayPlan.toUI(): DayPlanUI {
    return DayPlanUI(dayIndex, workouts.toUI())
}

internal fun List<Workout>.toUI(): List<WorkoutListItem> {
    // mapIndexedNotNull drops workouts of any other type, so the result can be shorter than the
    // input; the index still counts the original position, so a rest day at position 2 gets the id
    // "2".
    return mapIndexedNotNull { index, workout ->
        when (workout) {
            is ApiRTW -> workout.toRTWListItemInfo()
            is ApiYouTubeVideo -> YouTubeWorkoutListItemInfo(
                workout = workout,
                data = YouTubeWorkoutData(workout.uuid, true)
            )

            is RestDayWorkout -> RestWorkoutListItemInfo(
                id = index.toString(),
                imageUri = RestDayWorkout.imageUri,
                title = R.string.rest_day_up.res(),
                description = R.string.program_builder_rest_day_description.res(),
            )

            else -> null
        }
    }
}
