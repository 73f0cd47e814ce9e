/*
 * Click callbacks the program list screen passes on; the fragment supplies its view model.
 */
package nz.co.valnotra.ui.workouts.rtw_program_list

interface RTWProgramsListScreenUiListener {
    fun onToggleDisplayModeClick()
    fun onProgramClick(program: RTWProgramItemStateUI)
    fun onBackClick()
}
