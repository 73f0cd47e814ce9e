/*
 * Upload result decoded by kotlinx; success and files have no defaults, so decoding needs them
 * present.
 */
package nz.co.valnotra.m.network.strongHer.entity.base

import kotlinx.serialization.Serializable

@Serializable
data class ResponseUpload(
    val success: Boolean,
    val message: String?,
    val files: List<String>
) : JsonResponse
