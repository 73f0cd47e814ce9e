/*
 * Decodes one discussion and its answers from JSON, then maps them to the app's CommunityDiscuss
 * and CommunityPost. Both mappings take the current user's uuid. They use it to mark the user's
 * own authorship and to decide whether an item can be deleted. An item can be deleted when the
 * user may delete everything, or when the author's uuid equals the user's.
 */
package nz.co.valnotra.m.network.strongHer.entity

import java.util.Date
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse
import nz.co.valnotra.m.pojo.CommunityDiscuss
import nz.co.valnotra.m.pojo.CommunityPost

/**
 * One discussion with its answers.
 */
@Serializable
data class ApiDiscussion(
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
    @Serializable(with = ISO8601DateSerializer::class)
    val createdAt: Date,
    val answers: List<ApiDiscussionAnswer> = emptyList(),
) : JsonResponse {
    /**
     * answersCount is taken from the size of the answers list, so three answers give 3. Each
     * answer gets the same user uuid and delete flag.
     */
    fun toCommunityDiscuss(userUuid: String, isUserCanDeleteAll: Boolean) = CommunityDiscuss(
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
        answersCount = answers.size,
        createdAt = createdAt,
        isCanBeDeleted = isUserCanDeleteAll || author.uuid == userUuid,
        answers = answers.map { it.toCommunityPost(userUuid, isUserCanDeleteAll) }
    )
}

/**
 * An answer; reply is the uuid of the answer it replies to and replyTo that answer's author.
 */
@Serializable
data class ApiDiscussionAnswer(
    val uuid: String,
    val detail: String = "",
    val author: ApiDiscussionAuthor,
    val reply: String? = null,
    val replyTo: ApiDiscussionAuthor? = null,
    val image: String? = null,
    val attaches: List<ApiDiscussionAttach> = emptyList(),
    val likesCount: Int = 0,
    val liked: Boolean = false,
    @Serializable(with = ISO8601DateSerializer::class)
    val createdAt: Date,
) : JsonResponse {
    /**
     * replyToName is trimmed, so "Ana" with an empty last name gives "Ana" and two empty names
     * give "". The image comes first in attaches: an image plus two attach urls give three
     * entries, while a null image gives only the attach urls.
     */
    fun toCommunityPost(userUuid: String, isUserCanDeleteAll: Boolean) = CommunityPost(
        uuid = uuid,
        detail = detail,
        author = author.toCommunityUser(userUuid),
        replyTo = reply,
        replyToName = replyTo?.let { "${it.firstName} ${it.lastName}".trim() },
        attaches = listOfNotNull(image) + attaches.map { it.url },
        likesCount = likesCount,
        liked = liked,
        createdAt = createdAt,
        isCanBeDeleted = isUserCanDeleteAll || author.uuid == userUuid
    )
}
