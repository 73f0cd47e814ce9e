/*
 * Request body holding only an email address, serialized as a single email field.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable

@Serializable
data class ApiPasswordResetPost(
    val email: String
)
