package nz.co.valnotra.m.pojo

import java.util.Date

/**
 * An answer in a discussion. replyTo is the uuid of the answer it replies to and replyToName that
 * answer's author; attaches are file urls.
 */
data class CommunityPost(
    val uuid: String,
    val detail: String,
    val author: CommunityUser,
    val replyTo: String?,
    val replyToName: String?,
    val attaches: List<String>,
    val likesCount: Int,
    val liked: Boolean,
    val createdAt: Date,
    val isCanBeDeleted: Boolean
) {
    /**
     * Like CommunityDiscuss.toggleLike: liked with 3 gives not liked with 2.
     */
    fun toggleLike() = copy(liked = !liked, likesCount = likesCount + if (liked) -1 else 1)
}
