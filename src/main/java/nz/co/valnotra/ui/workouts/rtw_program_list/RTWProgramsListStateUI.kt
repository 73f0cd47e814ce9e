/*
 * Immutable screen state; by default it holds an empty program list in list mode.
 */
package nz.co.valnotra.ui.workouts.rtw_program_list

import nz.co.valnotra.m.pojo.DisplayMode

data class RTWProgramsListStateUI(
    val programs: List<RTWProgramItemStateUI> = emptyList(),
    val displayMode: DisplayMode = DisplayMode.List,
)
