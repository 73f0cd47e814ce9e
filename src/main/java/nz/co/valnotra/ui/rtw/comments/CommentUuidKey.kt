/*
 * Maps a revealable comment to its inner comment's uuid, for list keys.
 */
package nz.co.valnotra.ui.rtw.comments

internal object CommentUuidKey : (RevealableCommentStateUI) -> String {
    override fun invoke(comment: RevealableCommentStateUI) = comment.comment.uuid
}
