package nz.co.valnotra.ui.rtw.comments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class CommentItemContent(
    private val items: List<RevealableCommentStateUI>,
    private val uiListener: RTWCommentsScreenUIListener,
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // animateItem relies on stable keys so rows animate when comments are added or removed.
        CommentItem(
            modifier = scope.animateItem(),
            comment = items[index],
            uiListener = uiListener,
        )
    }
}
