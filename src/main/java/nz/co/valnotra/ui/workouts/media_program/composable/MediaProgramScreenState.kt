/*
 * Immutable state of the media program screen: program info, calendar, workouts split into
 * uncompleted and completed lists, and two optional popup states.
 */
package nz.co.valnotra.ui.workouts.media_program.composable

import kotlin.collections.emptyList

data class MediaProgramScreenState(
    val isAddProgramFlow: Boolean = false,
    val isAddProgramFlowInProgress: Boolean = false,
    val programInfo: MediaProgramInfo = MediaProgramInfo(),
    val calendar: MediaProgramCalendarState = MediaProgramCalendarState(),
    val uncompletedWorkouts: List<MediaProgramListItem> = emptyList(),
    val completedWorkouts: List<MediaProgramListItem> = emptyList(),
    val programIsOverPopup: ProgramIsOverPopupState? = null,
    val shareProgramPopup: ShareProgramPopupState? = null
) {
    /**
     * This is computed on each read, not stored: the screen counts as loading exactly while the
     * program title is empty.
     */
    val isLoading get() = programInfo.title.isEmpty()
}
