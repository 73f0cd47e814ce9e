/*
 * An event that carries a WorkoutAchievement to show.
 */
package nz.co.valnotra.ui.rtw.list

import nz.co.valnotra.m.pojo.WorkoutAchievement
import nz.co.valnotra.ui.base.compose.ViewModelEvent

data class ShowNewAchievementEvent(
        val achievement: WorkoutAchievement,
) : ViewModelEvent
