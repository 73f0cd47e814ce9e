/*
 * Wraps the single discussion header that comes back after a new post is created, and turns it
 * into a CommunityDiscussHeader.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse
import nz.co.valnotra.m.pojo.CommunityDiscussHeader

@Serializable
data class ResponseDiscussionNewPost(
    val data: ApiDiscussionHeader
) : JsonResponse {
    /**
     * Hands off to the same header conversion that list pages use, so a new post maps the same way
     * as a listed one.
     */
    fun toCommunityDiscuss(userUuid: String, isUserCanDeleteAll: Boolean): CommunityDiscussHeader = data.toCommunityDiscuss(userUuid, isUserCanDeleteAll)
}
