/*
 * Serializable auth token holding its string, expiry date and whether the server has registered
 * it.
 */
package nz.co.valnotra.m.pojo

import java.util.Date
import kotlinx.serialization.Serializable
import nz.co.valnotra.utils.DateSerializer

/**
 * The expiry needs DateSerializer because kotlinx.serialization has no built-in serializer for
 * java.util.Date.
 */
@Serializable
data class Token(
    @Serializable(DateSerializer::class)
    val expires: Date,
    val token: String,
    val isServerRegistered: Boolean,
)
