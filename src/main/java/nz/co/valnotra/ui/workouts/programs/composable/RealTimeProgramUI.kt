/*
 * Holds the display data for one real-time program card. It adds a cover image URL and a "new"
 * flag to the shared WorkoutProgramItemUI fields, and data-class equality compares all twelve
 * values.
 */
package nz.co.valnotra.ui.workouts.programs.composable

import nz.co.valnotra.ui.compose.components.IntensityLevel
import nz.co.valnotra.utils.TextResource

data class RealTimeProgramUI(
    override val uuid: String,
    override val title: String,
    override val description: String,
    override val intensity: IntensityLevel,
    override val weeksCount: Int,
    override val workoutsPerWeek: Int,
    override val createdAgo: TextResource,
    override val isSubscribed: Boolean,
    override val progress: Int,
    override val isCompleted: Boolean,
    val coverUrl: String,
    val isNew: Boolean
) : WorkoutProgramItemUI
