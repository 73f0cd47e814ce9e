/*
 * Serializable request body with text and realTimeWorkout fields, plus a replyToComment string.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable

@Serializable
data class RequestRTWCommentsNewPostWithReply(
    var text: String,
    var realTimeWorkout: String,
    var replyToComment: String
)
