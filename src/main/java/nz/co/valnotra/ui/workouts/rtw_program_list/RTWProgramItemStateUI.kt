/*
 * Immutable display data for one program in the list; as a data class, two items with the same
 * field values compare equal.
 */
package nz.co.valnotra.ui.workouts.rtw_program_list

import nz.co.valnotra.ui.compose.components.IntensityLevel

data class RTWProgramItemStateUI(
    val uuid: String,
    val title: String,
    val description: String,
    val level: IntensityLevel,
    val imageUrl: String,
    val weeksCount: Int,
    val workoutsPerWeek: Int,
    val isNew: Boolean,
    val isSubscribed: Boolean,
    val progress: Int,
)
