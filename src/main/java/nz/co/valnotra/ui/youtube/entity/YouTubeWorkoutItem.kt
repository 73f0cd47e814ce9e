/*
 * Holds one YouTube workout's display fields as plain values, and equality compares every field.
 */
package nz.co.valnotra.ui.youtube.entity

data class YouTubeWorkoutItem(
    val header: String,
    val level: Int,
    val date: String,
    val categories: String,
    val imageUrl: String,
    val durationMin: Int,
    val equipments: String,
    val noRepeats: Boolean,
    val comments: List<String>,
)
