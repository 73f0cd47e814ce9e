/*
 * Builds a copy of a Measurements whose date is the dialog's input date moved by its stepDate
 * through addDay.
 */
package nz.co.valnotra.ui.profile.fragments

import nz.co.valnotra.m.pojo.Measurements
import nz.co.valnotra.utils.addDay

private class AddDateToMeasurements(val dialog: ProfilePagePersonalFragment.AddMeasurementDialog) : (Measurements) -> Measurements {
    /**
     * The new date comes from dialog.uiInput, not from the passed value's own date.
     */
    override fun invoke(it: Measurements) = it.copy(date = dialog.uiInput.date.addDay(dialog.stepDate))
}
