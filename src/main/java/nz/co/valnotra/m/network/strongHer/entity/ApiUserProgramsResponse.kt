/*
 * Decodes a response body whose data field holds a list of ApiUserProgram entries.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

@Serializable
data class ApiUserProgramsResponse(
    val data: List<ApiUserProgram>
) : JsonResponse
