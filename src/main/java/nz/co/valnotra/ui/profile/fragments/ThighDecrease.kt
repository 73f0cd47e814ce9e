/*
 * Returns a copy of the given Measurements with thigh lowered by the dialog's stepMeasurement,
 * other fields unchanged.
 */
package nz.co.valnotra.ui.profile.fragments

import nz.co.valnotra.m.pojo.Measurements

internal class ThighDecrease(private val dialog: ProfilePagePersonalFragment.AddMeasurementDialog) :
        (Measurements) -> Measurements {
    override fun invoke(measurements: Measurements) =
            measurements.copy(thigh = measurements.thigh.minus(dialog.stepMeasurement))
}
