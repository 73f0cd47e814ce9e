/*
 * Builds the media program screen's collapsing toolbar from the screen state. The collapsing area
 * shows program info, and the toolbar shows the calendar, progress and program colour. One scroll
 * behaviour object is given both to CollapsingToolbar and to the inner Toolbar. The program colour
 * state is shared: CollapsingContent gets the mutable holder, while Toolbar gets only its current
 * value.
 */
package nz.co.valnotra.ui.workouts.media_program.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import nz.co.valnotra.ui.compose.components.collapsing.CollapsingToolbar
import nz.co.valnotra.ui.compose.components.collapsing.CollapsingToolbarScrollBehavior
import nz.co.valnotra.ui.compose.theme.colorBlack

internal class MediaProgramScreenContent(
    private val toolbarScrollBehaviour: CollapsingToolbarScrollBehavior,
    private val state: MediaProgramScreenState,
    private val uiListener: MediaProgramScreenUiListener,
    private val programColorState: MutableState<Color>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CollapsingToolbar(
            scrollBehavior = toolbarScrollBehaviour,
            collapsingContent = {
                CollapsingContent(
                    programInfo = state.programInfo,
                    isAddProgramFlow = state.isAddProgramFlow,
                    uiListener = uiListener,
                    programColorState = programColorState
                )
            },
            toolbar = {
                Toolbar(
                    calendar = state.calendar,
                    isAddProgramFlow = state.isAddProgramFlow,
                    progress = state.programInfo.progress,
                    scrollBehavior = toolbarScrollBehaviour,
                    programColor = programColorState.value,
                    uiListener = uiListener
                )
            },
            backgroundColor = colorBlack
        )
    }
}
