/*
 * Immutable UI state holding a note's numeric id and its text.
 */
package nz.co.valnotra.ui.rtw.entity

data class WorkoutNoteStateUI(val id: Long, val text: String)
