/*
 * Serializable tag record received from the network; ApiTagKt maps its fields one to one onto
 * CommunityTag.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

@Serializable
data class ApiTag(
    val uuid: String,
    val title: String,
    val asCategory: Boolean,
    val sortOrder: Int,
) : JsonResponse
