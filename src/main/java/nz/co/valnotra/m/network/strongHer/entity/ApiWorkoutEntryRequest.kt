/*
 * Serializable request body pairing a day number with an identifier and a type.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable

@Serializable
data class ApiWorkoutEntryRequest(
	val day: Int,
	val uuid: String,
	val type: String,
)
