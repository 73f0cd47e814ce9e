/*
 * Draws the week header as a lazy-list item showing the state's current week. Tapping it calls the
 * listener's onWeeksClick.
 */
package nz.co.valnotra.ui.workouts.classic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ClassicProgramScreenWeekHeader(
    private val state: ClassicProgramStateUI,
    private val uiListener: ClassicProgramScreenUiListener,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // animateItem lets the header animate when its place in the list changes.
        WeekHeader(
            modifier = Modifier.animateItem(),
            currentWeek = state.currentWeek,
            onClick = ClassicProgramScreenWeeksClick(uiListener),
        )
    }
}
