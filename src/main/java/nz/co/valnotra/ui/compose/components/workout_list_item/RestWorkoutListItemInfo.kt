package nz.co.valnotra.ui.compose.components.workout_list_item

import nz.co.valnotra.m.pojo.WorkoutType
import nz.co.valnotra.utils.TextResource

/**
 * A rest day entry in a program; the type is always Rest.
 */
data class RestWorkoutListItemInfo(
    override val id: String,
    val imageUri: String,
    val title: TextResource,
    val description: TextResource
) : WorkoutListItem {
    override val workoutType: WorkoutType
        get() = WorkoutType.Rest
}
