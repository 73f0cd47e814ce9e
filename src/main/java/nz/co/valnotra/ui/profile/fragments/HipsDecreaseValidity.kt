/*
 * Reports whether a Measurements has valid hips; a null input reaches isTrue as null.
 */
package nz.co.valnotra.ui.profile.fragments

import nz.co.valnotra.m.pojo.Measurements
import nz.co.valnotra.utils.isTrue

internal object HipsDecreaseValidity : (Measurements?) -> Boolean {
    override fun invoke(measurements: Measurements?): Boolean =
            measurements?.isHipsValid.isTrue()
}
