/*
 * Emits the custom-programs empty content as a lazy list item, wiring its add-program callback to
 * the listener's onAddUserProgramClick.
 */
package nz.co.valnotra.ui.workouts.programs.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class CustomProgramsEmptyItem(
    private val uiListener: ProgramsScreenUiListener,
) {
    @Composable
    fun LazyItemScope.Content() = CustomProgramsEmptyContent(
        modifier = Modifier.padding(top = 24.dp).animateItem(),
        onAddProgramClick = uiListener::onAddUserProgramClick,
    )
}
