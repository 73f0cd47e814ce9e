/*
 * Holds one blog article as decoded from JSON, with defaults for fields the backend may omit.
 * toCommunityBlogArticle maps it to the app model: the image string is turned into a Uri, the
 * nullable category into a tag, and each tag and related header is mapped in turn.
 */
package nz.co.valnotra.m.network.strongHer.entity

import java.util.Date
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse
import nz.co.valnotra.m.pojo.CommunityBlogArticle

/**
 * One blog article: the header fields, its HTML content and the headers of related articles.
 */
@Serializable
data class ApiBlogArticle(
    val uuid: String,
    val title: String,
    val image: String = "",
    val category: ApiTag? = null,
    val tags: List<ApiTag> = emptyList(),
    val bookmarked: Boolean = false,
    @Serializable(with = ISO8601DateSerializer::class)
    val updatedAt: Date,
    val content: String = "",
    val related: List<ApiBlogArticleHeader> = emptyList(),
) : JsonResponse {
    /**
     * category may be null here, so toCategoryTag is called on the nullable value.
     */
    fun toCommunityBlogArticle() = CommunityBlogArticle(
        uuid = uuid,
        name = title,
        iconUrl = image.parseUri(),
        category = category.toCategoryTag(),
        tags = tags.map { it.toCommunityTag() },
        bookmarked = bookmarked,
        dateUpdated = updatedAt,
        text = content,
        related = related.map { it.toCommunityBlogArticleHeader() }
    )

    /**
     * The full article is mapped first and then shortened. The related headers are therefore
     * mapped too, and then dropped along with the text.
     */
    fun toCommunityBlogArticleHeader() = toCommunityBlogArticle().toCommunityBlogArticleHeader()
}
