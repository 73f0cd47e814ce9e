/*
 * Turns the listener's calendar-sync action into a no-argument function for button clicks.
 */
package nz.co.valnotra.ui.workouts.classic

class ClassicProgramScreenSyncCalendarClick(
    private val uiListener: ClassicProgramScreenUiListener,
) : () -> Unit {
    override fun invoke(): Unit = uiListener.onSyncCalendarClick()
}
