/*
 * Fills a fresh AchievementsScreenState with 18 sample workout achievements and renders
 * ProfileAchievementsScreen with it. The listener's back action does nothing, so the screen can be
 * shown without a presenter.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.runtime.Composable

import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.WorkoutAchievement
import nz.co.valnotra.pvr.presentersProfile.AchievementsData

@Composable
fun ProfileAchievementsPreview() {
    val state = AchievementsScreenState().apply {
        achievements.value = AchievementsData(
            achievements = List(18) {
                WorkoutAchievement(
                    type = WorkoutAchievement.Type.Workouts,
                    threshold = 10,
                    name = "$it WORKOUTS",
                    iconId = R.drawable.ic_achiev_workout_15,
                    iconEmptyId = R.drawable.ic_achiev_workout_15_empty,
                    isAchieved = it % 4 == 0,
                    sortOrder = it
                )
            }
        )
    }
    ProfileAchievementsScreen(
        state = state,
        listener = object: ProfileAchievementsScreenUiListener {
            override fun onBack() = Unit
        }
    )
}
