package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of the email log-in (/oauth/token).
 */
@Serializable
data class ApiLogin(
    val email: String,
    val password: String,
)

/**
 * Answer of /oauth/token.
 */
@Serializable
data class ApiLoginResult(
    @SerialName("access_token") val accessToken: String,
)
