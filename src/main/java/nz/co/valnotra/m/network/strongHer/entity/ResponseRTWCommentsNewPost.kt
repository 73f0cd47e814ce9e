/*
 * Serializable response whose data field holds exactly one comment, unlike the paged list
 * response.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

@Serializable
data class ResponseRTWCommentsNewPost(
    val data: ApiRTWComment
) : JsonResponse
