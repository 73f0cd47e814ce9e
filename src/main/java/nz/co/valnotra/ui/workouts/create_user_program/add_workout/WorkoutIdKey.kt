/*
 * Key lambda for the lazy list that keys each workout item by its id.
 */
package nz.co.valnotra.ui.workouts.create_user_program.add_workout

import nz.co.valnotra.ui.compose.components.workout_list_item.WorkoutListItem

internal val WorkoutIdKey = { it: WorkoutListItem -> it.id }
