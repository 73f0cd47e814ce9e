/*
 * Serializable response body whose data field carries a single ApiFcmToken.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

@Serializable
data class ResponseFcmNewToken(val data: ApiFcmToken) : JsonResponse
