/*
 * Plain values the share dialog shows: image URL, cover title and share code.
 */
package nz.co.valnotra.ui.workouts.media_program.composable

data class ShareProgramPopupState(
    val programImage: String,
    val coverTitle: String,
    val shareCode: String
)
