/*
 * Immutable UI state pairing a uuid with an optional user that defaults to null.
 */
package nz.co.valnotra.ui.rtw.entity

data class ReplyCommentStateUI(
    val uuid: String,
    val user: RTWCommentUserStateUI? = null
)
