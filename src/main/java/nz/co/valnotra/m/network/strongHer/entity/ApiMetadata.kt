/*
 * Kotlinx-serializable record of two required strings, uuid and detail; both fields are read-only.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable

@Serializable
data class ApiMetadata (
	val uuid : String,
	val detail : String,
)
