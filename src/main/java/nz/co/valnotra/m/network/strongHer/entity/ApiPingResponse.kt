/*
 * Carries a ping reply that kotlinx.serialization decodes, exposed as a JsonResponse.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

/**
 * Only v and json are required; any missing minimum-version key decodes to null.
 */
@Serializable
data class ApiPingResponse(
    val v: String,
    val json: String,

    val minimumRequiredVersionIos: String? = null,
    val minimumStableVersionIos: String? = null,
    val minimumRequiredVersionAndroid: String? = null,
    val minimumStableVersionAndroid: String? = null
) : JsonResponse
