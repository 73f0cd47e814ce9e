/*
 * Models a serializable paged response: its list of items plus the paging links and page metadata.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

@Serializable
data class ResponseRTWList(
	val data: List<ApiRTW>,
	val links: ApiRTWLink,
	val meta: ApiRTWPageMeta
) : JsonResponse
