/*
 * Serializable request body that carries comment text with a realTimeWorkout string.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable

@Serializable
data class RequestRTWCommentsNewPost(
    var text: String,
    var realTimeWorkout: String
)
