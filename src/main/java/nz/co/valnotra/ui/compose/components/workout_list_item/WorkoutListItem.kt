/*
 * Shared contract for list entries: a string id plus a workout type.
 */
package nz.co.valnotra.ui.compose.components.workout_list_item

import nz.co.valnotra.m.pojo.WorkoutType

interface WorkoutListItem {
    val id: String
    val workoutType: WorkoutType
}
