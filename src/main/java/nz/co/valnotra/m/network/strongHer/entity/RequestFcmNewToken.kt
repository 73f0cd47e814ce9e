/*
 * Serializable request body that pairs an os string with a token string.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable

@Serializable
data class RequestFcmNewToken(
    var os: String,
    var token: String
)
