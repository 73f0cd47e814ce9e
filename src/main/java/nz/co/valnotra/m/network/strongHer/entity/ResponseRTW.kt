/*
 * Serializable JsonResponse envelope whose only field, data, holds one ApiRTW object.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

@Serializable
data class ResponseRTW(
    val data: ApiRTW
) : JsonResponse
