/*
 * Serializable record pairing a uuid string with an isViewed flag.
 */
package nz.co.valnotra.m.pojo

import kotlinx.serialization.Serializable

@Serializable
data class YouTubeWorkoutData(
    val uuid: String,
    val isViewed: Boolean
)
