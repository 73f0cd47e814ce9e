/*
 * User actions the screen reports: going back, editing the code, viewing a program.
 */
package nz.co.valnotra.ui.workouts.add_user_program

internal interface AddUserProgramScreenUiListener {
    fun onGoBackClick()
    fun onCodeInputChanged(input: String)
    fun onViewProgramClick()
}
