package nz.co.valnotra.m.network.strongHer.entity

import java.util.Date
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse
import nz.co.valnotra.m.pojo.Workout
import nz.co.valnotra.m.pojo.WorkoutType

/**
 * A real-time workout as the backend lists it. isNew is not sent: it comes from the workout's
 * locally stored data (setIsNew).
 */
@Serializable
data class ApiRTW(
    override val uuid: String,
    val title: String,
    val description: String,
    val image: String,
    val duration: Int,
    val level: Int,
    val trainer: String,
    val source: String,
    val sourceForDownload: String,
    val equipment: List<ApiRTWEquipment>,
    val categories: List<ApiRTWCategory>,
    val viewsCount: Int,
    val likesCount: Int,
    val dislikesCount: Int,
    val commentsCount: Int,
    val liked: Boolean,
    val disliked: Boolean,
    val bookmarked: Boolean,
    @Serializable(with = ISO8601DateSerializer::class)
    val createdAt: Date,
    @Transient
    val isNew: Boolean = false
) : JsonResponse, Workout {
    /**
     * Fixed for every instance; callers tell real-time workouts apart by this value.
     */
    override val workoutType: WorkoutType = WorkoutType.Realtime

    // The file a downloaded video is saved under, one per workout.
    val downloadedVideoFilename: String
        get() = "rtw_$uuid.${sourceForDownload.substringAfterLast('/').substringAfterLast('.', "mp4").substringBefore('?')}"

    // Set on the one workout left to do in a programme; kept out of the JSON.
    @Transient
    var isLastWorkoutInChallenge: Boolean = false

    /**
     * Flips the like and moves likesCount with it; a dislike is cleared with its count, so liked
     * and disliked are never both set.
     */
    fun toggleLike(): ApiRTW = copy(
        liked = !liked,
        likesCount = likesCount + if (liked) -1 else 1,
        disliked = false,
        dislikesCount = if (disliked) dislikesCount - 1 else dislikesCount
    )

    /**
     * Mirror of toggleLike, with counts taken from the old flags. Example: liked with 5 likes and
     * 2 dislikes gives disliked, 3 dislikes, not liked and 4 likes.
     */
    fun toggleDislike(): ApiRTW = copy(
        disliked = !disliked,
        dislikesCount = dislikesCount + if (disliked) -1 else 1,
        liked = false,
        likesCount = if (liked) likesCount - 1 else likesCount
    )

    /**
     * Copies with the flag flipped; no bookmark count is kept here.
     */
    fun toggleBookmark(): ApiRTW = copy(bookmarked = !bookmarked)

    /**
     * Adds one view to a copy; it never decreases.
     */
    fun addView(): ApiRTW = copy(viewsCount = viewsCount + 1)

    fun setIsNew(isNew: Boolean): ApiRTW = copy(isNew = isNew)

    /**
     * Replaces the count with the given value instead of moving it by one.
     */
    fun setCommentsCount(commentsCount: Int): ApiRTW = copy(commentsCount = commentsCount)

    /**
     * The uuid, urls and sources are empty, so the mock suits only display, not downloads.
     */
    companion object {
        /**
         * A sample workout for the Compose previews.
         */
        fun mock() = ApiRTW(
            uuid = "",
            title = "Daily abs",
            description = "",
            image = "",
            duration = 5,
            level = 2,
            trainer = "",
            source = "",
            sourceForDownload = "",
            equipment = listOf(ApiRTWEquipment("", "Dumbbells"), ApiRTWEquipment("", "Stretch band")),
            categories = listOf(ApiRTWCategory("", "Abs"), ApiRTWCategory("", "Standing")),
            viewsCount = 0,
            likesCount = 0,
            dislikesCount = 0,
            commentsCount = 0,
            liked = false,
            disliked = false,
            bookmarked = false,
            createdAt = Date()
        )
    }
}
