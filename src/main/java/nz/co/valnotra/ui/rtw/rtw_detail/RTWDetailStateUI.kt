/*
 * Bundles the detail screen's optional workout and note with a Compose-observable download state;
 * copy() keeps the same MutableState, so copies share one download state.
 */
package nz.co.valnotra.ui.rtw.rtw_detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import nz.co.valnotra.m.pojo.DownloadState
import nz.co.valnotra.ui.rtw.entity.RTWorkoutStateUI
import nz.co.valnotra.ui.rtw.entity.WorkoutNoteStateUI

data class RTWDetailStateUI(
    val workout: RTWorkoutStateUI? = null,
    val note: WorkoutNoteStateUI? = null,
    val videoDownloadState: MutableState<DownloadState> = mutableStateOf(DownloadState.Initial)
)
