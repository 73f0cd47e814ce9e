/*
 * Builds a copy of a Measurements with its weight raised by the dialog's stepMeasurement; all
 * other fields are kept.
 */
package nz.co.valnotra.ui.profile.fragments

import nz.co.valnotra.m.pojo.Measurements

private class AddStepToWeight(val dialog: ProfilePagePersonalFragment.AddMeasurementDialog) : (Measurements) -> Measurements {
    override fun invoke(it: Measurements) = it.copy(weight = it.weight + dialog.stepMeasurement)
}
