/*
 * Content-type lambda for the lazy list: every workout item shares the one type "workout".
 */
package nz.co.valnotra.ui.workouts.create_user_program.add_workout

import nz.co.valnotra.ui.compose.components.workout_list_item.WorkoutListItem

internal val WorkoutContentType = { _: WorkoutListItem -> "workout" }
