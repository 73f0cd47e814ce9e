/*
 * Models the workout intensity filter: AnyIntensity keeps every ApiRTW, while DefinedIntensity
 * keeps only workouts whose level equals the chosen intensity's level.
 */
package nz.co.valnotra.m.pojo

import nz.co.valnotra.m.network.strongHer.entity.ApiRTW

internal sealed interface RTWIntensityFilter : RTWorkoutFilter {
    override val type get() = RTWorkoutFilter.Type.Intensity

    data object AnyIntensity : RTWIntensityFilter {
        override val filter: (ApiRTW) -> Boolean = { _ -> true }
    }

    data class DefinedIntensity(
        val intensity: RTWIntensity,
    ) : RTWIntensityFilter {
        override val filter: (ApiRTW) -> Boolean = { rtw ->
            rtw.level == intensity.level
        }
    }

    companion object {
        val default get() = AnyIntensity

        /**
         * AnyIntensity comes first, then one DefinedIntensity per RTWIntensity entry in
         * declaration order.
         */
        val options: List<RTWIntensityFilter> =
            listOf(AnyIntensity) + RTWIntensity.entries.map(::DefinedIntensity)
    }
}
