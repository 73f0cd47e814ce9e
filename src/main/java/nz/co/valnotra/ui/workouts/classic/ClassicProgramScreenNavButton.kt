/*
 * Draws the top bar's navigation button inside a row scope. A press is passed through
 * ClassicProgramScreenBackClick to the listener's onBackClick.
 */
package nz.co.valnotra.ui.workouts.classic

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarNavButton

class ClassicProgramScreenNavButton(
    private val uiListener: ClassicProgramScreenUiListener,
) {
    @Composable
    operator fun RowScope.invoke() {
        ValnoTraTopBarNavButton(
            onClick = ClassicProgramScreenBackClick(uiListener),
        )
    }
}
