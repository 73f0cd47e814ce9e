/*
 * Kotlinx-serializable value holding two required strings, provider and accessToken, with
 * generated equality and copy.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable

@Serializable
data class ApiLoginSocial (
	val provider       : String,
	val accessToken    : String,
)
