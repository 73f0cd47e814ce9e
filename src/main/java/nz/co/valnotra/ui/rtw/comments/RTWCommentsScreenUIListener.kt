/*
 * Receives the comments screen's user actions and the signal that a requested scroll to a comment
 * has finished.
 */
package nz.co.valnotra.ui.rtw.comments

interface RTWCommentsScreenUIListener {
    fun postCommentClick()
    fun toggleReveal(comment: RevealableCommentStateUI)
    fun replyComment(comment: RevealableCommentStateUI)
    fun dismissReply()
    fun onInputChange(input: String)
    fun onBackClick()
    fun onCompleteScrollTo()
    fun deleteComment(comment: RevealableCommentStateUI)
}
