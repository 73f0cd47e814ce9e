/*
 * Forward callback for the week screen, calling the same onGoForwardClick as the top bar.
 */
package nz.co.valnotra.ui.workouts.create_user_program

private class WeekGoForwardClick(
    private val uiListener: CreateUserProgramScreenUIListener
) : () -> Unit {
    override fun invoke() {
        uiListener.onGoForwardClick()
    }
}
