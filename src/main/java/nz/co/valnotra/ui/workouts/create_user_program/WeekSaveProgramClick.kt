/*
 * Save callback for the week screen that forwards the click to onSaveProgramClick.
 */
package nz.co.valnotra.ui.workouts.create_user_program

private class WeekSaveProgramClick(
    private val uiListener: CreateUserProgramScreenUIListener
) : () -> Unit {
    override fun invoke() {
        uiListener.onSaveProgramClick()
    }
}
