/*
 * Data for the program-is-over popup. Only the popup title has a default, a string resource, and
 * the cover title defaults to null.
 */
package nz.co.valnotra.ui.workouts.media_program.composable

import nz.co.valnotra.R
import nz.co.valnotra.utils.TextResource
import nz.co.valnotra.utils.res

data class ProgramIsOverPopupState(
    val popupTitle: TextResource = R.string.popup_challenge_is_over_title.res(),
    val programTitle: TextResource,
    val startDate: TextResource,
    val endDate: TextResource,
    val weeksCount: Int,
    val progress: Int,
    val programImage: String,
    val programCoverTitle: String? = null
)
