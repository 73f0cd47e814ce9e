/*
 * Holds one dated set of five body measurements, with range checks, lookup by MeasurementType and
 * conversion to a MeasureSystem. Each value is valid only strictly between 0 and 999. toSystem
 * converts all fields when at least one differs from the target system.
 */
package nz.co.valnotra.m.pojo

import nz.co.valnotra.utils.addDay
import nz.co.valnotra.utils.weeksTo
import java.util.Date

data class Measurements(
    val id: Long? = null,
    val date: Date,
    val minDate: Date = MIN_DATE,
    val maxDate: Date = MAX_DATE,
    val weight: Measurement,
    val bust: Measurement,
    val waist: Measurement,
    val hips: Measurement,
    val thigh: Measurement
) {

    /**
     * Inclusive at both ends, so a date exactly equal to minDate or maxDate is valid.
     */
    val isDateValid
        get() = minDate.time <= date.time && date.time <= maxDate.time

    val isWeightValid
        get() = weight > 0f && weight.value < 999f

    val isBustValid
        get() = bust > 0f && bust < 999f

    val isWaistValid
        get() = waist > 0f && waist < 999f

    val isHipsValid
        get() = hips > 0f && hips < 999f

    val isThighValid
        get() = thigh > 0f && thigh < 999f

    fun asList() = listOf(
        MeasurementType.Weight to weight,
        MeasurementType.Bust to bust,
        MeasurementType.Waist to waist,
        MeasurementType.Hips to hips,
        MeasurementType.Thigh to thigh
    )


    /**
     * This when has no else branch, so every MeasurementType must be mapped here or it fails to
     * compile.
     */
    fun byType(type: MeasurementType) = when (type) {
        MeasurementType.Weight -> weight
        MeasurementType.Bust -> bust
        MeasurementType.Waist -> waist
        MeasurementType.Hips -> hips
        MeasurementType.Thigh -> thigh
    }

    fun weekNum(from: Date) = from.weeksTo(date)

    /**
     * Returns this same instance when all five already match. Otherwise id, date and both bounds
     * carry over unchanged.
     */
    fun toSystem(system: MeasureSystem): Measurements =
        if (
            weight.isSameSystem(system) &&
            bust.isSameSystem(system) &&
            waist.isSameSystem(system) &&
            hips.isSameSystem(system) &&
            thigh.isSameSystem(system)
        ) this
        else copy(
            weight = weight.toSystem(system),
            bust = bust.toSystem(system),
            waist = waist.toSystem(system),
            hips = hips.toSystem(system),
            thigh = thigh.toSystem(system)
        )

    companion object {
        val MIN_DATE = Date(0)
        val MAX_DATE = Date().addDay(1)
    }
}
