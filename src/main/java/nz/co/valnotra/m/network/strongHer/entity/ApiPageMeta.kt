/*
 * Holds paging details read from a response, mapping current_page and per_page keys to camelCase
 * properties; from and to may be null, the others may not.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

@Serializable
data class ApiPageMeta(
    @SerialName("current_page")
    val currentPage: Int,
    val from: Int?,
    val path: String,
    @SerialName("per_page")
    val perPage: Int,
    val to: Int?
) : JsonResponse
