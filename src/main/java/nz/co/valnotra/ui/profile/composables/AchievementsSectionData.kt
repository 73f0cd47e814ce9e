/*
 * Holds the values that AchievementsSection reads: the counts for its header counter and the list
 * of badges it shows. The defaults give a 0/18 counter and three unachieved entries, one each for
 * workouts, weeks and minutes.
 */
package nz.co.valnotra.ui.profile.composables

import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.WorkoutAchievement

/**
 * List order matters, because the section draws only the first three items in this order.
 */
data class AchievementsSectionData(
    val achieved: Int = 0,
    val total: Int = 18,
    val achievements: List<WorkoutAchievement> = listOf(
        WorkoutAchievement(
            null,
            WorkoutAchievement.Type.Workouts,
            0,
            "15 WORKOUTS",
            R.drawable.ic_achiev_workout_15,
            R.drawable.ic_achiev_workout_15_empty,
            false,
            0
        ),
        WorkoutAchievement(
            null,
            WorkoutAchievement.Type.Weeks,
            0,
            "6 WEEKS",
            R.drawable.ic_achiev_weeks_6,
            R.drawable.ic_achiev_weeks_6_empty,
            false,
            0
        ),
        WorkoutAchievement(
            null,
            WorkoutAchievement.Type.Minutes,
            0,
            "200 MINUTES",
            R.drawable.ic_achiev_minutes_2000,
            R.drawable.ic_achiev_minutes_2000_empty,
            false,
            0
        )
    )
)
