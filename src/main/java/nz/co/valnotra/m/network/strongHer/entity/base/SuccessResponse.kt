/*
 * Both fields default to null, so an empty JSON object still decodes.
 */
package nz.co.valnotra.m.network.strongHer.entity.base

import kotlinx.serialization.Serializable

@Serializable
data class SuccessResponse(
    val success: Boolean? = null,
    val message: String? = null
) : JsonResponse
