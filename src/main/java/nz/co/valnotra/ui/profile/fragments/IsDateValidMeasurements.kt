/*
 * Reports whether a Measurements has a valid date; a null input reaches isTrue as null.
 */
package nz.co.valnotra.ui.profile.fragments

import nz.co.valnotra.m.pojo.Measurements
import nz.co.valnotra.utils.isTrue

private object IsDateValidMeasurements : (Measurements?) -> Boolean {
    override fun invoke(it: Measurements?): Boolean {
        return it?.isDateValid.isTrue()
    }
}
