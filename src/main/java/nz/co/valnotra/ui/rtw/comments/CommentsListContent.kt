/*
 * Fills a lazy column with the description header, then one row per comment, keyed by comment uuid
 * so rows keep identity across list changes.
 */
package nz.co.valnotra.ui.rtw.comments

import androidx.compose.foundation.lazy.LazyListScope

internal class CommentsListContent(
    private val state: RTWCommentsStateUI,
    private val uiListener: RTWCommentsScreenUIListener,
) {
    operator fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item { CommentsDescriptionItem(state)(this) }
        val comments = state.comments
        // Compose lazy lists throw on duplicate keys, so comment uuids must be unique.
        lazyColumn.items(
            count = comments.size,
            key = ItemKeyLookup(CommentUuidKey, comments),
            contentType = ItemContentTypeLookup(NullContentType, comments),
            itemContent = { index -> CommentItemContent(comments, uiListener)(this, index) },
        )
    }
}
