/*
 * Holds note text with a nullable id, and equality compares both.
 */
package nz.co.valnotra.ui.youtube.entity

data class YouTubeWorkoutNoteItem(
    val id: Long?,
    val text: String,
)
