/*
 * Top bar back-button callback that forwards the click to onGoBackClick.
 */
package nz.co.valnotra.ui.workouts.create_user_program

private class TopBarGoBackClick(
    private val listener: CreateUserProgramScreenUIListener
) : () -> Unit {
    override fun invoke() {
        listener.onGoBackClick()
    }
}
