/*
 * Shows a secondary-style "sync with calendar" button with a leading sync icon as a lazy-list
 * item. A press reaches the listener's onSyncCalendarClick.
 */
package nz.co.valnotra.ui.workouts.classic

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.Button
import nz.co.valnotra.ui.compose.components.ButtonType

class ClassicProgramScreenSyncCalendarItem(
    private val state: ClassicProgramStateUI,
    private val uiListener: ClassicProgramScreenUiListener,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The button appears if either list has an entry. For example, zero upcoming and two
        // completed workouts still show it. With both lists empty, the item draws nothing, so
        // there is no sync button.
        if (state.workouts.isNotEmpty() || state.completedWorkouts.isNotEmpty()) {
            // sync calendar button
            Button(
                label = stringResource(R.string.sync_with_calendar),
                modifier = Modifier.padding(top = 32.dp),
                type = ButtonType.SECONDARY,
                leadingIcon = ComposableSingletonsClassicProgramScreen.syncIcon,
                onClick = ClassicProgramScreenSyncCalendarClick(uiListener),
            )
        }
    }
}
