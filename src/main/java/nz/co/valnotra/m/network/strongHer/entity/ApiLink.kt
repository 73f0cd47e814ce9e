/*
 * Holds a response's pagination links, any of which may be null; only a non-null next link means
 * another page follows.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

@Serializable
data class ApiLink(
    val first: String?,
    val last: String?,
    val prev: String?,
    val next: String?
) : JsonResponse {
    fun hasNextPage() = next != null
}
