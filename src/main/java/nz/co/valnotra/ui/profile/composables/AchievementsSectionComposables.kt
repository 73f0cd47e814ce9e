package nz.co.valnotra.ui.profile.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.dp

/**
 * Holds two AchievementsSection previews stacked 20dp apart, first with default data, then with
 * every achievement completed; onSave is a no-op in both.
 */
internal val achievementsSectionLambda: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
        AchievementsSection(
            data = mutableStateOf(AchievementsSectionData()),
            onSave = {}
        )
        // Second preview: every achievement marked as completed
        val sectionData = AchievementsSectionData()
        // count is set to 2 to match the completed list, so this assumes the default data holds
        // two achievements.
        AchievementsSection(
            data = mutableStateOf(
                sectionData.copy(
                    count = 2,
                    achievements = sectionData.achievements.map { ach ->
                        ach.copy(completed = true)
                    }
                )
            ),
            onSave = {}
        )
    }
}
