/*
 * Serializable data for one community bookmark: uuid, active and isMe flags, first and last name,
 * and an icon Uri.
 */
package nz.co.valnotra.m.pojo

import android.net.Uri
import kotlinx.serialization.Serializable
import nz.co.valnotra.utils.UriSerializer

/**
 * The icon Uri goes through UriSerializer, because kotlinx.serialization has no built-in
 * serializer for android.net.Uri.
 */
@Serializable
data class CommunityBookmark(
    val uuid: String,
    val active: Boolean,
    val firstName: String,
    val lastName: String,
    @Serializable(UriSerializer::class)
    val iconUrl: Uri,
    val isMe: Boolean,
)
