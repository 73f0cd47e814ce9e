/*
 * Models a YouTube-hosted workout from the API as a serializable entity that also acts as a
 * Workout, with its three dates read through ISO8601DateSerializer. An extension property takes
 * the video ID from the source URL by trying a fixed list of URL shapes in turn.
 */
package nz.co.valnotra.m.network.strongHer.entity

import java.util.Date
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse
import nz.co.valnotra.m.pojo.Workout
import nz.co.valnotra.m.pojo.WorkoutType
import java.util.regex.Matcher
import java.util.regex.Pattern

@Serializable
data class ApiYouTubeVideo(
    override val uuid: String,
    val active: Boolean,
    
    @Serializable(with = ISO8601DateSerializer::class)
    val publishedAt: Date,
    val title: String,
    val description: String,
    val image: String,

    val duration: Int,
    val noRepeats: Boolean,
    val level: Int,
    val source: String,
    val equipment: List<ApiRTWEquipment>,
    val categories: List<ApiRTWCategory>,
    
    @Serializable(with = ISO8601DateSerializer::class)
    val createdAt: Date,
    
    @Serializable(with = ISO8601DateSerializer::class)
    val updatedAt: Date
): JsonResponse, Workout {
    // Serialized as an optional field, but kept out of copy/equals/hashCode/toString
    override val workoutType: WorkoutType = WorkoutType.YouTube
}

val ApiYouTubeVideo.youtubeVideoId: String?
    get() = extractYouTubeID(source)

private fun extractYouTubeID(url: String): String? {
    // Patterns are tried in order, case-insensitively, and the first hit wins; e.g.
    // "youtube.com/watch?list=x&v=ab-1" fails the fourth pattern and matches the fifth, giving
    // "ab-1".
    listOf(
        "youtu\\.be/([\\w-]+)",
        "youtube\\.com\\/v\\/([\\w-]+)",
        "youtube\\.com\\/embed\\/([\\w-]+)",
        "youtube\\.com\\/watch\\?v=([\\w-]+)",
        "youtube\\.com\\/watch\\?.+&v=([\\w-]+)"

    ).forEach {
        val compiledPattern: Pattern = Pattern.compile(it, Pattern.CASE_INSENSITIVE)
        val matcher: Matcher = compiledPattern.matcher(url)
        // find() matches anywhere in the URL, and the ID stops at the first character that is not
        // a word character or hyphen.
        if (matcher.find()) {
            return matcher.group(1)
        }
    }

    // Non-YouTube sources yield null.
    return null
}
