/*
 * Deserializes the current-user response, whose JSON object holds the user under a "data" key, as
 * a JsonResponse.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

@Serializable
data class ApiUserCurrentGetResponse(
    val data: ApiCurrentUser
) : JsonResponse
