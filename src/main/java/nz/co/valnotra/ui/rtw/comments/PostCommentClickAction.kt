/*
 * Handles the post click by hiding the software keyboard first, when a controller exists, and then
 * notifying the listener.
 */
package nz.co.valnotra.ui.rtw.comments

import androidx.compose.ui.platform.SoftwareKeyboardController

internal class PostCommentClickAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val uiListener: RTWCommentsScreenUIListener,
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        uiListener.postCommentClick()
    }
}
