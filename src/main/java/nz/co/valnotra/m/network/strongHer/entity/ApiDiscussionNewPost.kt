/*
 * Holds the fields of a new discussion post as a value that kotlinx.serialization can encode and
 * decode.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

/**
 * The text property maps to the JSON key detail, not text.
 */
@Serializable
data class ApiDiscussionNewPost(
    val title: String,
    @SerialName("detail")
    val text: String,
    val attaches: List<String>,
    val tags: List<String>
) : JsonResponse
