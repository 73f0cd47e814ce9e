/*
 * Serializable API page of YouTube videos, holding the items alongside pagination links and page
 * metadata.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

@Serializable
data class ResponseYouTubeVideosPage(
    val data: List<ApiYouTubeVideo>,
    val links: ApiRTWLink,
    val meta: ApiRTWPageMeta,
) : JsonResponse
