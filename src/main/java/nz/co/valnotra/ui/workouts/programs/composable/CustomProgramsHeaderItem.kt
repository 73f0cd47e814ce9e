/*
 * Emits the custom-programs header as an animated lazy list item whose add-program callback goes
 * to onAddUserProgramClick.
 */
package nz.co.valnotra.ui.workouts.programs.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class CustomProgramsHeaderItem(
    private val uiListener: ProgramsScreenUiListener,
) {
    @Composable
    fun LazyItemScope.Content() = CustomProgramsHeader(
        modifier = Modifier.animateItem(),
        onAddProgramClick = uiListener::onAddUserProgramClick,
    )
}
