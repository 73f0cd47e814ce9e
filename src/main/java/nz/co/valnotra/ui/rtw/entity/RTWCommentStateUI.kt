/*
 * Holds one comment ready for display, with its author, a relative creation time, optional reply
 * targets and read, notify and delete flags.
 */
package nz.co.valnotra.ui.rtw.entity

import nz.co.valnotra.utils.TextResource

data class RTWCommentStateUI(
    val uuid: String,
    val text: String,
    val user: RTWCommentUserStateUI,
    val createdAt: TextResource,
    val replyToParentComment: ReplyCommentStateUI? = null,
    val replyToComment: ReplyCommentStateUI? = null,
    val rtwId: String? = null,
    val read: Boolean? = null,
    val notify: Boolean? = null,
    val canBeDeleted: Boolean = false
)
