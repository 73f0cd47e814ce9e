package nz.co.valnotra.m.network.strongHer.entity

import java.util.Date
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse
import nz.co.valnotra.m.pojo.CommunityBlogArticleHeader

/**
 * A blog article in the list; image is the picture url, category a tag that may be missing.
 */
@Serializable
data class ApiBlogArticleHeader(
    val uuid: String,
    val title: String,
    val image: String = "",
    val category: ApiTag? = null,
    val tags: List<ApiTag> = emptyList(),
    val bookmarked: Boolean = false,
    @Serializable(with = ISO8601DateSerializer::class)
    val updatedAt: Date,
) : JsonResponse {
    /**
     * Same mapping as the article's header fields. A missing image reaches parseUri as "" and a
     * missing category reaches toCategoryTag as null.
     */
    fun toCommunityBlogArticleHeader() = CommunityBlogArticleHeader(
        uuid = uuid,
        name = title,
        iconUrl = image.parseUri(),
        category = category.toCategoryTag(),
        tags = tags.map { it.toCommunityTag() },
        bookmarked = bookmarked,
        dateUpdated = updatedAt
    )
}
