/*
 * Holds page counts decoded from JSON, mapping the snake_case keys current_page and per_page onto
 * camelCase properties.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

@Serializable
data class ApiRTWPageMeta(
    @SerialName("current_page") val currentPage: Int,
    val from: Int?,
    val path: String,
    @SerialName("per_page") val perPage: Int,
    val to: Int?,
    val total: Int,
) : JsonResponse
