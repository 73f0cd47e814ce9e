/*
 * Wraps one ApiUserProgram under the JSON key "data" for kotlinx.serialization.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

@Suppress("PropertyName")
@Serializable
data class ApiUserProgramResponse (
        val data: ApiUserProgram
) : JsonResponse
