/*
 * Holds a discussion together with its answers. The toggles return copies in which the flag and
 * its count change together.
 */
package nz.co.valnotra.m.pojo

import java.util.Date

/**
 * A discussion with its answers; the toggles return copies with the flag and its count moved
 * together.
 */
data class CommunityDiscuss(
    val uuid: String,
    val title: String,
    val detail: String,
    val author: CommunityUser,
    val tags: List<CommunityTag>,
    val attaches: List<String>,
    val likesCount: Int,
    val liked: Boolean,
    val bookmarksCount: Int,
    val bookmarked: Boolean,
    val answersCount: Int,
    val createdAt: Date,
    val isCanBeDeleted: Boolean,
    val answers: List<CommunityPost>
) {
    /**
     * The count moves by the old value of liked. For example, liked with 5 likes becomes not liked
     * with 4.
     */
    fun toggleLike() = copy(liked = !liked, likesCount = likesCount + if (liked) -1 else 1)

    fun toggleBookmark() =
        copy(bookmarked = !bookmarked, bookmarksCount = bookmarksCount + if (bookmarked) -1 else 1)

    /**
     * The answers list is dropped, but answersCount keeps the stored value.
     */
    fun toCommunityDiscussHeader() = CommunityDiscussHeader(
        uuid, title, detail, author, tags, attaches, likesCount, liked, bookmarksCount, bookmarked,
        answersCount, createdAt, isCanBeDeleted
    )
}
