/*
 * Callbacks the classic programme screen raises; workout taps pass the tapped item.
 */
package nz.co.valnotra.ui.workouts.classic

interface ClassicProgramScreenUiListener {

    fun onSettingsClick()
    fun onBackClick()
    fun onScrolledDown()
    fun onWeeksClick()
    fun onSyncCalendarClick()

    fun onWorkoutClick(workout: ClassicWorkoutItemUI)
}
