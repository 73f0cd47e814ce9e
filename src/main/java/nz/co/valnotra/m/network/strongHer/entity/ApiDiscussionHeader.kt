package nz.co.valnotra.m.network.strongHer.entity

import java.util.Date
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse
import nz.co.valnotra.m.pojo.CommunityDiscussHeader
import nz.co.valnotra.m.pojo.CommunityUser

/**
 * A discussion in a list, without its answers; counts and flags are the current user's view.
 */
@Serializable
data class ApiDiscussionHeader(
    val uuid: String,
    val title: String,
    val detail: String,
    val author: ApiDiscussionAuthor,
    val tags: List<ApiTag> = emptyList(),
    val attaches: List<ApiDiscussionAttach> = emptyList(),
    val likesCount: Int = 0,
    val liked: Boolean = false,
    val bookmarksCount: Int = 0,
    val bookmarked: Boolean = false,
    val answersCount: Int = 0,
    @Serializable(with = ISO8601DateSerializer::class)
    val createdAt: Date,
) : JsonResponse {
    /**
     * The author may delete a discussion, and so may a user who may delete all.
     */
    fun toCommunityDiscuss(userUuid: String, isUserCanDeleteAll: Boolean) = CommunityDiscussHeader(
        uuid = uuid,
        title = title,
        detail = detail,
        author = author.toCommunityUser(userUuid),
        tags = tags.map { it.toCommunityTag() },
        attaches = attaches.map { it.url },
        likesCount = likesCount,
        liked = liked,
        bookmarksCount = bookmarksCount,
        bookmarked = bookmarked,
        answersCount = answersCount,
        createdAt = createdAt,
        isCanBeDeleted = isUserCanDeleteAll || author.uuid == userUuid
    )
}

/**
 * The author of a discussion or an answer; avatar is the photo url.
 */
@Serializable
data class ApiDiscussionAuthor(
    val uuid: String,
    val firstName: String = "",
    val lastName: String = "",
    val avatar: String? = null,
    val active: Boolean = true,
) : JsonResponse {
    /**
     * A null avatar becomes "" before parseUri. The last argument marks whether this author is the
     * current user. The arguments are positional, so reordering CommunityUser's String parameters
     * would silently swap first and last names.
     */
    fun toCommunityUser(userUuid: String) =
        CommunityUser(uuid, active, firstName, lastName, avatar.orEmpty().parseUri(), uuid == userUuid)
}

/**
 * An uploaded file attached to a discussion or an answer.
 */
@Serializable
data class ApiDiscussionAttach(
    val uuid: String,
    val url: String,
    val mimeType: String = "",
)
