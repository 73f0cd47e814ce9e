/*
 * Acts as a lazy-list item that shows the this-week workouts category title with 8 dp of top
 * padding. It shows nothing when the screen state holds no uncompleted workouts.
 */
package nz.co.valnotra.ui.workouts.media_program.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.valnotra.R

internal class ThisWeekHeader(
    private val state: MediaProgramScreenState
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        if (state.uncompletedWorkouts.isNotEmpty()) {
            WorkoutsCategory(
                modifier = Modifier.padding(top = 8.dp),
                text = stringResource(R.string.this_week_workouts)
            )
        }
    }
}
