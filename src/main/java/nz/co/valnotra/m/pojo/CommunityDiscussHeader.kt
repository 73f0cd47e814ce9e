package nz.co.valnotra.m.pojo

import java.util.Date
import kotlinx.serialization.Serializable
import nz.co.valnotra.utils.DateSerializer

/**
 * A discussion as the list shows it, without its answers; isCanBeDeleted is true for the author's
 * own discussions and for a user who may delete all.
 */
@Serializable
data class CommunityDiscussHeader(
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
    @Serializable(with = DateSerializer::class)
    val createdAt: Date,
    val isCanBeDeleted: Boolean
) {
    /**
     * answers starts empty while answersCount keeps the header's number, so in the result
     * answers.size and answersCount can differ.
     */
    fun toCommunityDiscuss() = CommunityDiscuss(
        uuid, title, detail, author, tags, attaches, likesCount, liked, bookmarksCount, bookmarked,
        answersCount, createdAt, isCanBeDeleted, emptyList()
    )
}
