/*
 * Serializable envelope whose data field holds a list of dated grateful cards.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable

@Serializable
data class ApiGratefulCardResponse(
    val data: List<ApiGratefulCardWithDate>
)
