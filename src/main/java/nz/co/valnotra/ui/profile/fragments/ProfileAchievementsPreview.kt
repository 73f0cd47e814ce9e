package nz.co.valnotra.ui.profile.fragments

import androidx.compose.runtime.Composable

import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.WorkoutAchievement
import nz.co.valnotra.pvr.presentersProfile.AchievementsData

@Composable
fun ProfileAchievementsPreview() {
    val state = AchievementsScreenState().apply {
        achievements.value = AchievementsData(
            workoutsAchievements = List(18) {
                WorkoutAchievement(
                    type = WorkoutAchievement.Type.Workouts,
                    startNumber = 10,
                    name = "$it WORKOUTS",
                    drawableIconId = R.drawable.ic_achiev_workout_15,
                    drawableIconNoAchievedId = R.drawable.ic_achiev_workout_15_empty,
                    achieved = it % 4 == 0,
                    createdWorkouts = 1
                )
            }
        )
    }
    ProfileAchievementsScreen(
        state = state,
        uiListener = object: ProfileAchievementsScreenUiListener {
            // Back does nothing here, since the preview has no navigation to leave.
            override fun onBack() = Unit
        }
    )
}
