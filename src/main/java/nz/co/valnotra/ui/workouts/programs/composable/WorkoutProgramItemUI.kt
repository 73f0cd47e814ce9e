/*
 * Lists the fields every program card shows. Because the interface is sealed, its implementations
 * must be in this module and package, so a when over it needs no else branch.
 */
package nz.co.valnotra.ui.workouts.programs.composable

import nz.co.valnotra.ui.compose.components.IntensityLevel
import nz.co.valnotra.utils.TextResource

sealed interface WorkoutProgramItemUI {
    val uuid: String
    val title: String
    val description: String
    val intensity: IntensityLevel
    val weeksCount: Int
    val workoutsPerWeek: Int
    val createdAgo: TextResource
    val isSubscribed: Boolean
    val progress: Int
    val isCompleted: Boolean
}
