/*
 * Returns a copy of the given Measurements with hips raised by the dialog's stepMeasurement, other
 * fields unchanged.
 */
package nz.co.valnotra.ui.profile.fragments

import nz.co.valnotra.m.pojo.Measurements

internal class HipsIncrease(private val dialog: ProfilePagePersonalFragment.AddMeasurementDialog) :
        (Measurements) -> Measurements {
    override fun invoke(measurements: Measurements) =
            measurements.copy(hips = measurements.hips.plus(dialog.stepMeasurement))
}
