/*
 * Serializable personal data for a user, with birthDate written through DateSerializer. to()
 * converts the measurements between measure systems, and the defaults start at zero so they fail
 * isCorrect until real values are set.
 */
package nz.co.valnotra.m.pojo

import java.util.Date
import kotlinx.serialization.Serializable
import nz.co.valnotra.utils.DateSerializer

@Serializable
data class UserPersonalData(
    @Serializable(with = DateSerializer::class)
    val birthDate: Date,
    val weight: Measurement,
    val height: Measurement,
    val isSyncWithFit: Boolean,
) {

    /**
     * Zero or negative weight and height fail.
     */
    val isCorrect: Boolean
        get() = weight.value > 0 && height.value > 0

    /**
     * Converts weight and height into the system's units; each !! throws if asKg, asCm, asLb or
     * asInch returns null.
     */
    fun to(system: MeasureSystem) = when (system) {
        MeasureSystem.Metric -> copy(
            weight = weight.asKg()!!,
            height = height.asCm()!!,
        )
        MeasureSystem.Imperial -> copy(
            weight = weight.asLb()!!,
            height = height.asInch()!!,
        )
    }

    companion object {
        fun DEFAULT_METRIC(birthDate: Date) = UserPersonalData(
            birthDate,
            weight = 0.of(Kg),
            height = 0.of(Cm),
            isSyncWithFit = false
        )

        /**
         * Builds the metric default and then converts it through to(MeasureSystem.Imperial).
         */
        fun DEFAULT_IMPERIAL(birthDate: Date) =
            DEFAULT_METRIC(birthDate).to(MeasureSystem.Imperial)
    }
}
