/*
 * Serializable payload that pairs a uuid and an os string with a token, each read from and written
 * to its own JSON key.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

@Serializable
data class ApiFcmToken(
    @SerialName("uuid") val uuid: String,
    @SerialName("os") val os: String,
    @SerialName("token") val token: String,
) : JsonResponse
