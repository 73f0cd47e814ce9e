/*
 * Holds a comment author's display data; the avatar URL may be null.
 */
package nz.co.valnotra.ui.rtw.entity

data class RTWCommentUserStateUI(
    val uuid: String,
    val fullName: String,
    val avatarUrl: String?)
