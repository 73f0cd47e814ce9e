/*
 * Saves the entered sleep period through the fragment's presenter and hides the add-sleep dialog.
 * If either end is null, nothing happens and the dialog stays open.
 */
package nz.co.valnotra.ui.profile.fragments

import java.time.LocalDateTime
import nz.co.valnotra.pvr.presentersProfile.SleepTime

internal class SleepTimeConfirmAction(
    private val dateTimeAsleep: LocalDateTime?,
    private val dateTimeAwake: LocalDateTime?,
    private val fragment: ProfilePageTodayFragment
) : () -> Unit {
    override fun invoke() {
        if (dateTimeAsleep != null && dateTimeAwake != null) {
            fragment.presenter.onAddSleep(SleepTime(dateTimeAsleep, dateTimeAwake))
            fragment.addSleepDialogVisibility = false
        }
    }
}
