/*
 * Serializable page of discussion headers for one search, with its index and a next-page flag.
 */
package nz.co.valnotra.m.pojo

import kotlinx.serialization.Serializable

@Serializable
data class CommunityDiscussHeaderPage(
    val search: String,
    val hasNextPage: Boolean,
    val pageIndex: Int,
    val discussList: List<CommunityDiscussHeader>
)
