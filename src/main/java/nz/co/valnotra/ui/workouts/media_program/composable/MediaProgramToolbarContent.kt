/*
 * Toolbar content for the media program screen, written as a class that holds its inputs and is
 * called inside an animated visibility scope. In the add-program flow it shows a white close icon
 * that calls the listener's go-back callback. Otherwise it shows the progress percentage in the
 * program colour, or nothing when progress is null.
 */
package nz.co.valnotra.ui.workouts.media_program.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarIconButton
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.textStyles

internal class MediaProgramToolbarContent(
    private val isAddProgramFlow: Boolean,
    private val uiListener: MediaProgramScreenUiListener,
    private val progress: Int?,
    private val programColor: Color,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) = with(scope) {
        if (isAddProgramFlow) {
            ValnoTraTopBarIconButton(
                iconResId = R.drawable.ic_close_thin,
                contentDescription = "Navigate Back",
                color = Color.White,
                onClick = uiListener::onGoBackClick
            )
        } else if (progress != null) {
            // Letter spacing is in em, so it scales with the 13 sp font: 13 sp × 0.07692308 gives
            // about 1 sp.
            Text(
                text = "$progress%",
                style = textStyles.bold14.copy(
                    color = programColor,
                    fontSize = 13.sp,
                    letterSpacing = 1.em * 0.07692308f
                )
            )
        }
    }
}
