/*
 * Top bar forward-button callback that forwards the click to onGoForwardClick.
 */
package nz.co.valnotra.ui.workouts.create_user_program

private class TopBarGoForwardClick(
    private val listener: CreateUserProgramScreenUIListener
) : () -> Unit {
    override fun invoke() {
        listener.onGoForwardClick()
    }
}
