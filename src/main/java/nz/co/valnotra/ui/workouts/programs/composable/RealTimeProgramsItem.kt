/*
 * Emits RealTimePrograms as an animated lazy list item, passing state.realtimePrograms and routing
 * program clicks and the see-all action to separate listener handlers.
 */
package nz.co.valnotra.ui.workouts.programs.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import nz.co.valnotra.ui.workouts.programs.ProgramsScreenState

private class RealTimeProgramsItem(
    private val state: ProgramsScreenState,
    private val uiListener: ProgramsScreenUiListener,
) {
    @Composable
    fun LazyItemScope.Content() = RealTimePrograms(
        modifier = Modifier.animateItem(),
        programs = state.realtimePrograms,
        onProgramClick = uiListener::onRealTimeProgramClick,
        onSeeAllClick = uiListener::onSeeAllRealTimeProgramsClick,
    )
}
