/*
 * Wraps the listener's dismissReply as a no-argument click callback.
 */
package nz.co.valnotra.ui.rtw.comments

internal class DismissReplyAction(
    private val uiListener: RTWCommentsScreenUIListener,
) : () -> Unit {
    override fun invoke() {
        uiListener.dismissReply()
    }
}
