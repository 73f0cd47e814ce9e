/*
 * Builds a copy of a Measurements with its weight lowered by the dialog's stepMeasurement; no
 * lower limit is checked here.
 */
package nz.co.valnotra.ui.profile.fragments

import nz.co.valnotra.m.pojo.Measurements

private class SubtractStepFromWeight(val dialog: ProfilePagePersonalFragment.AddMeasurementDialog) : (Measurements) -> Measurements {
    override fun invoke(it: Measurements) =
            it.copy(weight = it.weight - dialog.stepMeasurement)
}
