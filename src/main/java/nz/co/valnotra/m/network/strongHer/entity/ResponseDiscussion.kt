/*
 * Serializable JsonResponse that wraps exactly one ApiDiscussion in its data field.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

@Serializable
data class ResponseDiscussion(
    val data:  ApiDiscussion
) : JsonResponse
