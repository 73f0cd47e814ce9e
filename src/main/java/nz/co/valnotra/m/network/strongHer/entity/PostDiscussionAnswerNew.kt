/*
 * Request body for posting an answer to a discussion. SerialName maps the Kotlin UUID properties
 * to the wire keys; reply and image may be null, while mentions and attaches are lists, possibly
 * empty.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

@Serializable
data class PostDiscussionAnswerNew(
    @SerialName("discussion")
    val discussionUUID: String,
    val detail: String,
    val reply: String?,
    @SerialName("image")
    val imageUUID: String?,
    @SerialName("mentions")
    val mentionUUIDs: List<String>,
    @SerialName("attaches")
    val attachUUIDs: List<String>
) : JsonResponse
