/*
 * Serializable search page of discussion headers, with its index and whether more pages follow.
 */
package nz.co.valnotra.m.pojo

import kotlinx.serialization.Serializable

@Serializable
data class CommunityDiscussPage(
    val search: String,
    val hasNextPage: Boolean,
    val pageIndex: Int,
    val discussList: List<CommunityDiscussHeader>
)
