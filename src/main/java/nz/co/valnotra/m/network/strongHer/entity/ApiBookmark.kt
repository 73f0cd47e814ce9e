package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable

/**
 * One of the user's bookmarks: the uuid of a discussion or a blog article, and which of them.
 */
@Serializable
data class ApiBookmark(
    val uuid: String,
    val type: String = "",
)
