/*
 * After a 250 ms pause, scrolls the list to the comment named by state.scrollTo, matched by uuid,
 * then reports completion to the listener.
 */
package nz.co.valnotra.ui.rtw.comments

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay

// Scrolls to the requested comment unless it is missing or already visible.
internal suspend fun scrollToComment(
    state: RTWCommentsStateUI,
    lazyListState: LazyListState,
    uiListener: RTWCommentsScreenUIListener,
) {
    delay(250)
    val scrollTo = state.scrollTo.value?.comment?.uuid
    val idx = state.comments.indexOfFirst { it.comment.uuid == scrollTo }.takeIf { it >= 0 }
    // A missing target counts as visible, so onCompleteScrollTo is called only after an actual
    // scroll.
    val isTargetVisible = idx == null || lazyListState.layoutInfo.visibleItemsInfo.any { it.index == idx }
    if (idx != null && !isTargetVisible) {
        lazyListState.animateScrollToItem(idx)
        uiListener.onCompleteScrollTo()
    }
}
