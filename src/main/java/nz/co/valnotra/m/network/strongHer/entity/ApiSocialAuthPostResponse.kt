/*
 * Holds the decoded JSON reply to a social sign-in request: a success flag, a message, and a token
 * read from the access_token key.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

/**
 * No field has a default, so a reply missing any of the three keys fails to decode.
 */
@Serializable
data class ApiSocialAuthPostResponse(val success: Boolean,
                                     val message: String,
                                     @SerialName("access_token") val accessToken: String) : JsonResponse
