/*
 * Shows the program name from the state in uppercase as the top bar title, inside a row scope.
 */
package nz.co.valnotra.ui.workouts.classic

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarTitle

class ClassicProgramScreenTitle(
    private val state: ClassicProgramStateUI,
) {
    @Composable
    operator fun RowScope.invoke() {
        ValnoTraTopBarTitle(
            text = state.programName.uppercase(),
        )
    }
}
