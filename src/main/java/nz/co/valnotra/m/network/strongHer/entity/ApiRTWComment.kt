/*
 * Holds one serializable workout comment with its author, optional reply links, read and notify
 * flags and ISO 8601 timestamps; deletion permission is set per viewer afterwards.
 */
package nz.co.valnotra.m.network.strongHer.entity

import java.util.Date
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

@Serializable
data class ApiRTWComment(
    val uuid: String,
    val text: String,
    val user: ApiRTWCommentUser,
    val replyToParentCommentUuid: String? = null,
    val replyToCommentUuid: String? = null,
    val read: Boolean? = null,
    val notify: Boolean? = null,
    val realTimeWorkout: ApiRTW? = null,
    @Serializable(with = ISO8601DateSerializer::class)
    val createdAt: Date,
    @Serializable(with = ISO8601DateSerializer::class)
    val updatedAt: Date,
    val canBeDeleted: Boolean = false
) : JsonResponse {
    // Only the comment's author may delete it.
    fun setCanBeDeleted(userUuid: String): ApiRTWComment {
        // The receiver is left unchanged, so callers must keep the returned copy.
        return copy(canBeDeleted = userUuid == user.uuid)
    }

    fun isReply(): Boolean {
        // Only the parent link counts, so a comment with just replyToCommentUuid set is not
        // treated as a reply.
        return replyToParentCommentUuid != null
    }
}
