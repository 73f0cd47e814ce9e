/*
 * Acts as a lazy-list item that shows an upper-cased completed-workouts category title. It emits
 * nothing when the screen state holds no completed workouts, so the header appears only when there
 * are entries under it.
 */
package nz.co.valnotra.ui.workouts.media_program.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nz.co.valnotra.R

internal class CompletedWorkoutsHeader(
    private val state: MediaProgramScreenState
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        if (state.completedWorkouts.isNotEmpty()) {
            WorkoutsCategory(
                text = stringResource(R.string.completed_workouts).uppercase()
            )
        }
    }
}
