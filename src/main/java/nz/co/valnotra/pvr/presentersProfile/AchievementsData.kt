/*
 * Holds workout achievements; achieved counts those with isAchieved and is recomputed on each
 * read.
 */
package nz.co.valnotra.pvr.presentersProfile

import nz.co.valnotra.m.pojo.WorkoutAchievement

data class AchievementsData (
    val achievements: List<WorkoutAchievement> = emptyList()
) {
    val achieved: Int
        get() = achievements.count { it.isAchieved }
}
