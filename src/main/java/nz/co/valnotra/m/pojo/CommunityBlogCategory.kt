/*
 * Serializable data for one blog category: its uuid, name, sort order and article headers.
 */
package nz.co.valnotra.m.pojo

import kotlinx.serialization.Serializable

@Serializable
data class CommunityBlogCategory(
    val uuid: String,
    val name: String,
    val order: Int,
    val blogArticles: List<CommunityBlogArticleHeader>
)
