package nz.co.valnotra.m.pojo

import android.net.Uri
import java.util.Date
import kotlinx.serialization.Serializable
import nz.co.valnotra.utils.DateSerializer
import nz.co.valnotra.utils.UriSerializer

/**
 * A blog article as lists show it; category is the blog category as a tag.
 */
@Serializable
data class CommunityBlogArticleHeader(
    val uuid: String,
    val name: String,
    @Serializable(with = UriSerializer::class)
    val iconUrl: Uri,
    val category: CommunityTag,
    val tags: List<CommunityTag>,
    val bookmarked: Boolean,
    @Serializable(with = DateSerializer::class)
    val dateUpdated: Date
)
