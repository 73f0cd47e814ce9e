/*
 * Holds the comments screen state: updateWithComments builds a new snapshot from API comments,
 * while the other methods write into Compose MutableState holders. Because data class copy()
 * reuses field references, every copy shares the same scrollTo and userComment holders, so their
 * changes reach every copy.
 */
package nz.co.valnotra.ui.rtw.comments

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import nz.co.valnotra.R
import nz.co.valnotra.m.network.strongHer.entity.ApiRTWComment
import nz.co.valnotra.ui.rtw.entity.RTWorkoutStateUI
import nz.co.valnotra.ui.rtw.entity.toUI
import nz.co.valnotra.utils.TextResource
import nz.co.valnotra.utils.pluralWithArgs
import nz.co.valnotra.utils.res

data class RTWCommentsStateUI(
    val title: TextResource = "".res(),
    val workout: RTWorkoutStateUI? = null,
    val comments: List<RevealableCommentStateUI> = emptyList(),
    val userComment: UserCommentStateUI = UserCommentStateUI(),
    val scrollTo: MutableState<RevealableCommentStateUI?> = mutableStateOf(null),
) {
    /**
     * Sets scrollTo to the first highlighted comment, or to null when none is highlighted.
     */
    fun scrollToHighlightedComment() = scrollTo(comments.find { it.isHighlighted })

    /**
     * Call after updateWithComments has listed the new comment; otherwise nothing matches and
     * scrollTo becomes null.
     */
    fun scrollToNewComment(newComment: ApiRTWComment?) = scrollTo(
        comments.find { it.comment.uuid == newComment?.uuid }
    )

    private fun scrollTo(comment: RevealableCommentStateUI?) {
        scrollTo.value = comment
    }

    fun dismissReply() {
        userComment.replyTo.value = null
    }

    /**
     * Clears the input in place rather than building a new state.
     */
    fun cleanUserCommentInput() {
        userComment.text.value = ""
        userComment.isValid.value = false
        userComment.replyTo.value = null
    }

    /**
     * With three comments, one matching highlightedCommentUuid, the title uses count 3 and only
     * that entry is highlighted; workout, userComment and scrollTo carry over unchanged.
     */
    fun updateWithComments(
        comments: List<ApiRTWComment>,
        highlightedCommentUuid: String? = null,
    ): RTWCommentsStateUI {
        // The title count is the number of listed comments
        val title = R.plurals.comments.pluralWithArgs(comments.size, listOf(comments.size))
        // Every wrapper starts with a new revealed flag set to false, and toUI is given the whole
        // list with each comment.
        val revealableComments = comments.map {
            RevealableCommentStateUI(
                comment = it.toUI(comments),
                isHighlighted = it.uuid == highlightedCommentUuid,
            )
        }
        return copy(
            title = title,
            comments = revealableComments,
        )
    }
}
