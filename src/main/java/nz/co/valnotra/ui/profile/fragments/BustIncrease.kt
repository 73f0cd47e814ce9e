/*
 * Returns a copy of the given Measurements with bust raised by the dialog's stepMeasurement, other
 * fields unchanged.
 */
package nz.co.valnotra.ui.profile.fragments

import nz.co.valnotra.m.pojo.Measurements

internal class BustIncrease(private val dialog: ProfilePagePersonalFragment.AddMeasurementDialog) :
        (Measurements) -> Measurements {
    override fun invoke(measurements: Measurements) =
            measurements.copy(bust = measurements.bust.plus(dialog.stepMeasurement))
}
