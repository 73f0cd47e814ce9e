/*
 * Renders AddProgramWorkoutScreen with fixed sample data for the Compose preview: day 1, no
 * filters, and three workout items with ids "1" to "3" and different creation dates. The screen
 * also receives a listener whose callbacks do nothing. The state is built from a plain list of
 * selected ids, so the secondary constructor of AddProgramWorkoutStateUI wraps that list in a
 * MutableState before the screen reads it.
 */
package nz.co.valnotra.ui.workouts.create_user_program.add_workout

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import java.util.Date

import nz.co.valnotra.m.pojo.Filter
import nz.co.valnotra.m.pojo.Workout
import nz.co.valnotra.ui.compose.components.ContentListHeaderState
import nz.co.valnotra.ui.compose.components.ContentListState
import nz.co.valnotra.ui.compose.components.workout_list_item.RTWListItemInfo
import nz.co.valnotra.ui.compose.components.workout_list_item.WorkoutListItem
import nz.co.valnotra.utils.addWeek
import nz.co.valnotra.utils.addYear
import nz.co.valnotra.utils.res

/**
 * Because the function takes no parameters, every value the screen shows is hardcoded in the state
 * passed below.
 */
@Composable
@Preview
fun AddProgramWorkoutPreview() {
    // The ids "1" and "2" match the first two list items, so two of the three items are in the
    // selected list and "3" is not.
    AddProgramWorkoutScreen(
        AddProgramWorkoutStateUI(
            header = ContentListHeaderState(
                initialTitle = "248 WORKOUTS".res(),
            ),
            dayNumber = 1,
            filters = listOf(),
            selectedWorkoutsUuids = listOf("1", "2"),
            content = ContentListState(
                content = listOf(
                    RTWListItemInfo(
                        id = "1",
                        title = "Full body strength & endurance",
                        imageUrl = "",
                        createdAtDate = Date(),
                        durationMin = 45,
                        equipment = "Dumbbells, Mat".res(),
                        description = "#strength #yoga".res(),
                        level = 2
                    ),
                    RTWListItemInfo(
                        id = "2",
                        title = "HIIT Cardio Blast",
                        imageUrl = "",
                        createdAtDate = Date().addWeek(-1),
                        durationMin = 30,
                        equipment = "No equipment".res(),
                        description = "#cardio".res(),
                        level = 2
                    ),
                    RTWListItemInfo(
                        id = "3",
                        title = "Yoga for Flexibility",
                        imageUrl = "",
                        createdAtDate = Date().addYear(-1),
                        durationMin = 30,
                        equipment = "Ball, Yoga Mat, Dumbbells".res(),
                        description = "#yoga".res(),
                        level = 2
                    )
                ),
            )
        ), object : AddProgramWorkoutScreenUIListener {
            // Each override has an empty body, so back, search, query, filter, workout and add
            // actions in the preview reach no handler and change no state.
            override fun onBackClick() {
            }

            override fun onShowFiltersClick() {
            }

            override fun onStartSearchClick() {
            }

            override fun onQueryChanged(query: String) {
            }

            override fun onSearchClick() {
            }

            override fun onClearQueryClick() {
            }

            override fun onRemoveFilter(filter: Filter<Workout>) {
            }

            override fun onWorkoutClick(workout: WorkoutListItem) {
            }

            override fun onAddWorkoutsClick() {
            }
        }
    )
}
