/*
 * Immutable state the note-editing screen renders; by default the title and input are empty, and
 * the delete and save buttons are disabled.
 */
package nz.co.valnotra.ui.notes.edit_workout_note

import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.entity.ButtonState
import nz.co.valnotra.utils.TextResource
import nz.co.valnotra.utils.res

data class EditWorkoutNoteStateUI(
    val title: TextResource = "".res(),
    val input: String = "",
    val btnDelete: ButtonState = ButtonState(R.string.delete.res(), isEnabled = false),
    val btnSave: ButtonState = ButtonState(R.string.save.res(), isEnabled = false)
)
