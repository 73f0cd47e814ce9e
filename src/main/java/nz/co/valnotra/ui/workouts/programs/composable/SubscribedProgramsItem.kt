/*
 * Emits SubscribedPrograms as an animated lazy list item fed from state.subscribedPrograms,
 * sending clicks to the listener.
 */
package nz.co.valnotra.ui.workouts.programs.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import nz.co.valnotra.ui.workouts.programs.ProgramsScreenState

private class SubscribedProgramsItem(
    private val state: ProgramsScreenState,
    private val uiListener: ProgramsScreenUiListener,
) {
    @Composable
    fun LazyItemScope.Content() = SubscribedPrograms(
        modifier = Modifier.animateItem(),
        programs = state.subscribedPrograms,
        onClick = { uiListener.onSubscribedProgramClick(it) },
    )
}
