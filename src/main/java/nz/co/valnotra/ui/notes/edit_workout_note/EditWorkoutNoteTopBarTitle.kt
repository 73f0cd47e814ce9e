/*
 * Top bar title for the edit workout note screen. It shows the add notes string in upper case
 * through the shared title component and can only be called inside a Row.
 */
package nz.co.valnotra.ui.notes.edit_workout_note

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarTitle

@Composable
fun RowScope.EditWorkoutNoteTopBarTitle() {
    ValnoTraTopBarTitle(stringResource(R.string.add_notes_title).uppercase())
}
