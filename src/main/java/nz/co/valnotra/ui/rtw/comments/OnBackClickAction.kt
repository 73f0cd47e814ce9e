/*
 * Wraps the listener's onBackClick as a no-argument top-bar click callback.
 */
package nz.co.valnotra.ui.rtw.comments

internal class OnBackClickAction(
    private val uiListener: RTWCommentsScreenUIListener,
) : () -> Unit {
    override fun invoke() {
        uiListener.onBackClick()
    }
}
