/*
 * Reads a list of ApiBlogArticleHeader items under data and converts them into
 * CommunityBlogArticleHeader objects.
 */
package nz.co.valnotra.m.network.strongHer.entity

import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse
import nz.co.valnotra.m.pojo.CommunityBlogArticleHeader
import kotlinx.serialization.Serializable

@Serializable
data class ResponseBlogArticleList(val data: List<ApiBlogArticleHeader>) : JsonResponse {
    /**
     * Converts each entry in order, so an empty list gives an empty result.
     */
    fun toCommunityBlogArticleHeader(): List<CommunityBlogArticleHeader> {
        return data.map { it.toCommunityBlogArticleHeader() }
    }
}
