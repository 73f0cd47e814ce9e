/*
 * Renders one comment row by index, giving CommentItem the item-placement animation modifier taken
 * from the lazy item scope, plus the shared screen listener.
 */
package nz.co.valnotra.ui.rtw.comments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class CommentItemContent(
    private val items: List<RevealableCommentStateUI>,
    private val uiListener: RTWCommentsScreenUIListener,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        CommentItem(
            modifier = with(scope) { Modifier.animateItem() },
            ui = items[index],
            listener = uiListener,
        )
    }
}
