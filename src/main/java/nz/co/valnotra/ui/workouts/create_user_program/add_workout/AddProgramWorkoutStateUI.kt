/*
 * Holds the state for the screen that adds workouts to one day of a user program: header, filter
 * chips, list content, the selected workout uuids and the add button. Only the selection is a
 * Compose MutableState, so it can change in place and trigger recomposition, while the other
 * fields change only through copy. Both constructors use the same defaults.
 */
package nz.co.valnotra.ui.workouts.create_user_program.add_workout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.Filter
import nz.co.valnotra.m.pojo.Workout
import nz.co.valnotra.ui.compose.components.ContentListHeaderState
import nz.co.valnotra.ui.compose.components.ContentListState
import nz.co.valnotra.ui.compose.components.workout_list_item.WorkoutListItem
import nz.co.valnotra.ui.compose.entity.ButtonState
import nz.co.valnotra.ui.compose.entity.FilterItemUI
import nz.co.valnotra.utils.withArgs

/**
 * Because dayNumber comes first, the default button text can use it (dayNumber = 3 formats the
 * empty-selection string with 3). Copy reuses the same MutableState object, so a copy and its
 * original share the selection.
 */
data class AddProgramWorkoutStateUI(
    val dayNumber: Int,
    val header: ContentListHeaderState = ContentListHeaderState(),
    val filters: List<FilterItemUI<Filter<Workout>>> = emptyList(),
    val content: ContentListState<WorkoutListItem> = ContentListState(),
    val selectedWorkoutsUuids: MutableState<List<String>> = mutableStateOf(listOf()),
    val addWorkoutsButton: ButtonState = ButtonState(
        text = R.string.button_add_program_workouts_empty.withArgs(listOf(dayNumber)), //title and args
        isEnabled = false
    )
) {
    /** The top bar's title: the day the workouts are added to. */
    val title get() = R.string.day_formatted_int.withArgs(listOf(dayNumber))

    // Convenience constructor that wraps a plain list of selected uuids in a mutable state
    constructor(
        dayNumber: Int,
        header: ContentListHeaderState = ContentListHeaderState(),
        filters: List<FilterItemUI<Filter<Workout>>> = emptyList(),
        content: ContentListState<WorkoutListItem> = ContentListState(),
        selectedWorkoutsUuids: List<String> = emptyList(),
        addWorkoutsButton: ButtonState = ButtonState(
            text = R.string.button_add_program_workouts_empty.withArgs(listOf(dayNumber)),
            isEnabled = false
        )
    ) : this(
        dayNumber,
        header,
        filters,
        content,
        mutableStateOf(selectedWorkoutsUuids),
        addWorkoutsButton
    )
}
