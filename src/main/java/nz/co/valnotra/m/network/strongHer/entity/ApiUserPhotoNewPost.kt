/*
 * Serializable request body for posting a new user photo, which sends the photo's UUID under the
 * JSON key "photo" and uses a fixed default type.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiUserPhotoNewPost(
    val type: String = "sweatySelfie",
    @SerialName("photo")
    val photoUuid: String,
)
