/*
 * Returns a copy of the given Measurements with waist lowered by the dialog's stepMeasurement,
 * other fields unchanged.
 */
package nz.co.valnotra.ui.profile.fragments

import nz.co.valnotra.m.pojo.Measurements

internal class WaistDecrease(private val dialog: ProfilePagePersonalFragment.AddMeasurementDialog) :
        (Measurements) -> Measurements {
    override fun invoke(measurements: Measurements) =
            measurements.copy(waist = measurements.waist.minus(dialog.stepMeasurement))
}
