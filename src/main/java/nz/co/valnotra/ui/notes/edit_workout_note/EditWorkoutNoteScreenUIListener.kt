/*
 * Callbacks for screen actions; the fragment passes its view model as the implementation.
 */
package nz.co.valnotra.ui.notes.edit_workout_note

interface EditWorkoutNoteScreenUIListener {
    fun onBackClick()
    fun onDeleteClick()
    fun onSaveClick()
    fun onNoteChanged(input: String)
}
