/*
 * Holds a kotlinx-serializable response whose data field carries the list of ApiBookmark items,
 * typed as a JsonResponse.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

@Serializable
data class ResponseUserBookmarkList(
    val data: List<ApiBookmark>,
) : JsonResponse
