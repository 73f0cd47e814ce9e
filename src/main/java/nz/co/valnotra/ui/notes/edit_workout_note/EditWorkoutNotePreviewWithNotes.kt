package nz.co.valnotra.ui.notes.edit_workout_note

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import nz.co.valnotra.ui.compose.entity.ButtonState
import nz.co.valnotra.utils.res

@Preview
@Composable
fun EditWorkoutNotePreviewWithNotes() {
    // Covers the filled state: notes text present and the save button enabled, as it would be once
    // notes have been typed.
    EditWorkoutNoteScreen(
        state = EditWorkoutNoteStateUI(
            workoutTitle = "‘Full body strength & endurance’ with Alex".res(),
            notesInput = "I used 4 kg weights for each arm, completing 30 repetitions per side. " +
                "I did 3 rounds of this exercise.",
            saveBtn = ButtonState("Save".res(), enabled = true)
        ),
        uiListener = mockUiListener,
    )
}
