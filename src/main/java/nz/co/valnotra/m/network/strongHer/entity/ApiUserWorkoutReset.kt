/*
 * Holds a workout reset time decoded from JSON through ApiDateLongSerializer.
 */
package nz.co.valnotra.m.network.strongHer.entity

import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class ApiUserWorkoutReset(
    @Serializable(ApiDateLongSerializer::class)
    val time: Date
)
