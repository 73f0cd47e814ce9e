/*
 * Holds the display data for a program the user built. It adds a workout count, a custom cover and
 * an optional sharing source to the shared WorkoutProgramItemUI fields.
 */
package nz.co.valnotra.ui.workouts.programs.composable

import nz.co.valnotra.ui.compose.components.IntensityLevel
import nz.co.valnotra.utils.TextResource

data class UserProgramUI(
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
    val workoutsCount: Int,
    val customCover: Cover,
    val sharedFrom: TextResource?,
) : WorkoutProgramItemUI {
    /**
     * Pairs the cover's title with its image URL.
     */
    data class Cover(
        val title: String,
        val imageUrl: String
    )
}
