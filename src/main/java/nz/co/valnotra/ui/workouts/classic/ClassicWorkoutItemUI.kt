/*
 * Holds one workout card's display values, including both background images and whether the
 * workout was done.
 */
package nz.co.valnotra.ui.workouts.classic

import nz.co.valnotra.utils.TextResource

data class ClassicWorkoutItemUI(
    val uuid: String,
    val title: String,
    val duration: TextResource,
    val weekDayIndex: Int,
    val weekDayText: TextResource,
    val imageBackground: String,
    val imageBackgroundCompleted: String,
    val isLightBackground: Boolean,
    val isCompleted: Boolean
)
