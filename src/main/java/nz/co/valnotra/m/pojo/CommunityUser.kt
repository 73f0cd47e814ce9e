/*
 * Serializable user record; the icon Uri goes through UriSerializer because android.net.Uri has no
 * built-in kotlinx serializer.
 */
package nz.co.valnotra.m.pojo

import android.net.Uri
import kotlinx.serialization.Serializable
import nz.co.valnotra.utils.UriSerializer

@Serializable
data class CommunityUser(
    val uuid: String,
    val active: Boolean,
    val firstName: String,
    val lastName: String,
    @Serializable(with = UriSerializer::class)
    val iconUrl: Uri,
    val isMe: Boolean,
)
