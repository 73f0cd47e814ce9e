/*
 * Holds a workout's uuid and type string; kotlinx.serialization requires both fields, since
 * neither has a default.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable

@Serializable
data class ApiProgramWorkoutDetails(
    val uuid: String,
    val type: String,
)
