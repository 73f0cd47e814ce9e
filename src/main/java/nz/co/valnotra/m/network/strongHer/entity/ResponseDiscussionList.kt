/*
 * Holds one deserialized page of discussion headers, along with its paging links and page
 * metadata, and turns that page into a CommunityDiscussHeaderPage.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse
import nz.co.valnotra.m.pojo.CommunityDiscussHeaderPage

@Serializable
data class ResponseDiscussionList(
    val data: List<ApiDiscussionHeader>,
    val links: ApiLink,
    val meta: ApiPageMeta
) : JsonResponse {
    /**
     * The search text is copied in as given. Every header is converted with the same userUuid and
     * isUserCanDeleteAll, and the list keeps its order.
     */
    fun toCommunityDiscussHeaderPage(
        search: String,
        userUuid: String,
        isUserCanDeleteAll: Boolean
    ) = CommunityDiscussHeaderPage(
        search = search,
        hasNextPage = links.hasNextPage(),
        pageIndex = meta.currentPage,
        discussList = data.map { it.toCommunityDiscuss(userUuid, isUserCanDeleteAll) }
    )
}
