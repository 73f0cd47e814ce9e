/*
 * Emits ClassicPrograms as a lazy list item, feeding it state.classicPrograms and forwarding each
 * program click to the listener's onClassicProgramClick.
 */
package nz.co.valnotra.ui.workouts.programs.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import nz.co.valnotra.ui.workouts.programs.ProgramsScreenState

private class ClassicProgramsItem(
    private val state: ProgramsScreenState,
    private val uiListener: ProgramsScreenUiListener,
) {
    @Composable
    fun LazyItemScope.Content() = ClassicPrograms(
        programs = state.classicPrograms,
        onProgramClick = uiListener::onClassicProgramClick,
    )
}
