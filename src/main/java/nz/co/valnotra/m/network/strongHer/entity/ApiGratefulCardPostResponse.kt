/*
 * Serializable envelope whose data field holds one dated grateful card.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable

@Serializable
data class ApiGratefulCardPostResponse(
    val data: ApiGratefulCardWithDate
)
