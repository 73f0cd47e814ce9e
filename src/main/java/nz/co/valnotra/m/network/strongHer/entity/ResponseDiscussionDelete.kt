/*
 * Serializable JsonResponse that carries a uuid, a success flag and a message.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

/**
 * No field has a default, so kotlinx.serialization fails decoding when any is missing.
 */
@Serializable
data class ResponseDiscussionDelete(
    val uuid: String,
    val success: Boolean,
    val message: String
) : JsonResponse
