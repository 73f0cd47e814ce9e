/*
 * An achievement is new when no stored one shares both its type's persist code and threshold; an
 * empty list makes every achievement new.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutAchievement
import nz.co.valnotra.m.pojo.WorkoutAchievement

internal class IsNewAchievement(
    private val achievementSetBox: List<BoxWorkoutAchievement>,
) : (WorkoutAchievement) -> Boolean {
    override fun invoke(achievement: WorkoutAchievement) =
        achievementSetBox.find { achievement.type.persistCode == it.type && achievement.threshold == it.threshold } == null
}
