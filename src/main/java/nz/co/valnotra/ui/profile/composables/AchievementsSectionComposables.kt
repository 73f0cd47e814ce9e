package nz.co.valnotra.ui.profile.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.dp

/**
 * Holds two AchievementsSection previews stacked 20dp apart, first with default data, then with
 * every achievement completed; the click is a no-op in both.
 */
internal val achievementsSectionLambda: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
        AchievementsSection(
            state = mutableStateOf(AchievementsSectionData()),
            onSectionClick = {}
        )
        // Second preview: every achievement marked as completed
        val sectionData = AchievementsSectionData()
        // achieved is set to 2 while all three default achievements are marked achieved.
        AchievementsSection(
            state = mutableStateOf(
                sectionData.copy(
                    achieved = 2,
                    achievements = sectionData.achievements.map { ach ->
                        ach.copy(isAchieved = true)
                    }
                )
            ),
            onSectionClick = {}
        )
    }
}
