/*
 * Renders the workout description header with 30dp horizontal padding, or emits nothing when the
 * state holds no workout.
 */
package nz.co.valnotra.ui.rtw.comments

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class CommentsDescriptionItem(
    private val state: RTWCommentsStateUI,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // With a null workout the header item still exists in the list but draws nothing.
        state.workout?.let { RTWDescriptionItem(Modifier.padding(horizontal = 30.dp), it) }
    }
}
