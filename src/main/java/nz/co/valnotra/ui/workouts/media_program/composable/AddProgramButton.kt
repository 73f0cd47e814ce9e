/*
 * Renders a full-width primary button that sends taps to the listener's add-program handler, and
 * only while the screen state is in the add-program flow.
 */
package nz.co.valnotra.ui.workouts.media_program.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.Button
import nz.co.valnotra.ui.compose.components.ButtonType

internal class AddProgramButton(
    private val state: MediaProgramScreenState,
    private val uiListener: MediaProgramScreenUiListener
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Returning early emits nothing, so outside the add-program flow the button takes no room
        // in the layout.
        if (!state.isAddProgramFlow) return
        Button(
            label = stringResource(R.string.btn_add_this_program),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp)
                .padding(bottom = 16.dp),
            enabled = true,
            loading = state.isAddProgramFlowInProgress,
            type = ButtonType.PRIMARY,
            onClick = uiListener::onAddProgramClick
        )
    }
}
