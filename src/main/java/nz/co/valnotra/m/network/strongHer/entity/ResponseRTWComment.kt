/*
 * Same envelope shape as ResponseRTW, except that its data field holds one ApiRTWComment.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

@Serializable
data class ResponseRTWComment(
    val data: ApiRTWComment
) : JsonResponse
