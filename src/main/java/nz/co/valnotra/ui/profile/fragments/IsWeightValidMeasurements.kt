/*
 * Reports the Measurements' isWeightValid flag through isTrue; a null input reaches isTrue as
 * null.
 */
package nz.co.valnotra.ui.profile.fragments

import nz.co.valnotra.m.pojo.Measurements
import nz.co.valnotra.utils.isTrue

private object IsWeightValidMeasurements : (Measurements?) -> Boolean {
    override fun invoke(it: Measurements?) = it?.isWeightValid.isTrue()
}
