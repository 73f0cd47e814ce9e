/*
 * Shows an uppercase "completed workouts" heading as a lazy-list item. It is an extension on
 * LazyItemScope, so it can only be called inside a list item block. Nothing is drawn while the
 * state holds no completed workouts.
 */
package nz.co.valnotra.ui.workouts.classic

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.textStyles

class ClassicProgramScreenCompletedHeader(
    private val state: ClassicProgramStateUI,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        if (state.completedWorkouts.isNotEmpty()) {
            // completed workouts header
            Text(
                text = stringResource(R.string.completed_workouts).uppercase(),
                modifier = Modifier.padding(top = 60.dp, bottom = 20.dp),
                style = textStyles.regular15.copy(
                    letterSpacing = 1.em / 15f,
                ),
            )
        }
    }
}
