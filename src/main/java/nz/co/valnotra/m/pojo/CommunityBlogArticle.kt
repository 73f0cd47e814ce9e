package nz.co.valnotra.m.pojo

import android.net.Uri
import java.util.Date

/**
 * A blog article with its HTML text and the headers of its related articles.
 */
data class CommunityBlogArticle(
    val uuid: String,
    val name: String,
    val iconUrl: Uri,
    val category: CommunityTag,
    val tags: List<CommunityTag>,
    val bookmarked: Boolean,
    val dateUpdated: Date,
    val text: String,
    val related: List<CommunityBlogArticleHeader>
) {
    /**
     * Drops text and related. The header keeps the same uuid, so both refer to the same article.
     */
    fun toCommunityBlogArticleHeader() =
        CommunityBlogArticleHeader(uuid, name, iconUrl, category, tags, bookmarked, dateUpdated)
}
