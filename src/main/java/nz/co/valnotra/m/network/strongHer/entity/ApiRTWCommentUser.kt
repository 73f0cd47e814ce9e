package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable

/**
 * The author of a workout comment; avatar is the photo url.
 */
@Serializable
data class ApiRTWCommentUser(
    val uuid: String = "",
    val firstName: String,
    val lastName: String,
    val userPhotoUrl: String? = null,
    val isVerified: Boolean = false,
    val role: String? = null,
) {
    /**
     * A getter with no backing field, so it is not serialized. It reads the same as the avatar of
     * the other author types.
     */
    val avatar: String?
        get() = userPhotoUrl
}
