/*
 * Holds a delete reply's uuid, success flag and message as a JsonResponse.
 */
package nz.co.valnotra.m.network.strongHer.entity

import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse
import kotlinx.serialization.Serializable

/**
 * With no defaults, kotlinx.serialization requires every field in the JSON.
 */
@Serializable
data class ResponseAnswerDelete(val uuid: String,
                                val success: Boolean,
                                val message: String) : JsonResponse
