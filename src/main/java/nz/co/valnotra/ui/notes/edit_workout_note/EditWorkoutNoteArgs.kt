/*
 * Parcelable screen arguments that hold one of two workout id kinds. The private constructor makes
 * callers use the factories, and each factory sets exactly one id.
 */
package nz.co.valnotra.ui.notes.edit_workout_note

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class EditWorkoutNoteArgs private constructor(
    val rtwWorkoutId: String?,
    val youtubeWorkoutId: String?,
) : Parcelable {
    /**
     * Prefers the rtw id and falls back to the YouTube one.
     */
    val workoutId get() = requireNotNull(rtwWorkoutId ?: youtubeWorkoutId)

    companion object {
        const val KEY = "edit_workout_note.args"

        fun rtwNote(rtwWorkoutId: String) = EditWorkoutNoteArgs(rtwWorkoutId = rtwWorkoutId, youtubeWorkoutId = null)
        fun youtubeWorkoutNote(youtubeWorkoutId: String) =
            EditWorkoutNoteArgs(rtwWorkoutId = null, youtubeWorkoutId = youtubeWorkoutId)
    }
}
