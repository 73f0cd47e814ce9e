package nz.co.valnotra.ui.notes.edit_workout_note

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import nz.co.valnotra.utils.res

@Preview
@Composable
fun EditWorkoutNotePreview() {
    // Shows the empty-notes state with the default save button.
    EditWorkoutNoteScreen(
        state = EditWorkoutNoteStateUI(workoutTitle = "‘Full body strength & endurance’ with Alex".res()),
        uiListener = mockUiListener,
    )
}
