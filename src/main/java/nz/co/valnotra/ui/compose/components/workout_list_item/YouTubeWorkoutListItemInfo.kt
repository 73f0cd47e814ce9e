/*
 * Holds the display data for a YouTube workout list entry and, when constructed, turns its
 * creation date into a short age label.
 */
package nz.co.valnotra.ui.compose.components.workout_list_item

import java.time.temporal.ChronoUnit
import java.util.Date

import nz.co.valnotra.m.pojo.WorkoutType
import nz.co.valnotra.utils.TextResource

data class YouTubeWorkoutListItemInfo(
    override val id: String,
    val imageUrl: String,
    val durationMin: Int,
    val title: String,
    val description: TextResource,
    val level: Int,
    val createAtDate: Date,
    val isNew: Boolean = false,
) : WorkoutListItem {
    override val workoutType = WorkoutType.YouTube

    val createAt: String

    init {
        // Counts whole days from creation to now, once per instance, so the label does not refresh
        // as time passes.
        val daysAgo = ChronoUnit.DAYS.between(
            createAtDate.toInstant(),
            Date().toInstant()
        )
        // Buckets use integer division: 20 days gives 2w, 45 days gives 1m and 400 days gives 1y,
        // while a future date gives a negative count and shows now.
        createAt = when {
            daysAgo <= 0 -> {
                "now"
            }

            daysAgo < 7 -> {
                "${daysAgo}d"
            }

            daysAgo < 30 -> {
                "${daysAgo / 7}w"
            }

            daysAgo < 365 -> {
                "${daysAgo / 30}m"
            }

            else -> {
                "${daysAgo / 365}y"
            }
        }
    }
}
