/*
 * Ties an entry uuid and day number to a nested ApiProgramWorkoutDetails, serialized together by
 * kotlinx.serialization.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable

@Serializable
data class ApiProgramWorkoutEntry(
    val uuid: String,
    val day: Int,
    val workout: ApiProgramWorkoutDetails,
)
