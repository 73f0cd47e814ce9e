/*
 * Serializable response holding one page of comments along with its pagination links and page
 * metadata.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

@Serializable
data class ResponseRTWCommentsList(
    val data: List<ApiRTWComment>,
    val links: ApiRTWLink,
    val meta: ApiRTWPageMeta
) : JsonResponse
