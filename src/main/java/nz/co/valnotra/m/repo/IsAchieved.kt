/*
 * Predicate that returns each achievement's isAchieved flag unchanged.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.pojo.WorkoutAchievement

internal object IsAchieved : (WorkoutAchievement) -> Boolean {
    override fun invoke(it: WorkoutAchievement): Boolean {
        return it.isAchieved
    }
}
