/*
 * Returns a copy of Measurements whose date is the dialog's uiInput date passed through addDay
 * with -stepDate, not the input's own date.
 */
package nz.co.valnotra.ui.profile.fragments

import nz.co.valnotra.m.pojo.Measurements
import nz.co.valnotra.utils.addDay

internal class DateDecrease(private val dialog: ProfilePagePersonalFragment.AddMeasurementDialog) :
        (Measurements) -> Measurements {
    override fun invoke(measurements: Measurements) =
            measurements.copy(date = dialog.uiInput.date.addDay(-dialog.stepDate))
}
