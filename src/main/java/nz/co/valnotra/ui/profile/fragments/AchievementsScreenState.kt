/*
 * Holds the achievements screen's totals and achievement list as Compose MutableState, so
 * replacing either value recomposes whatever reads it.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import nz.co.valnotra.pvr.presentersProfile.AchievementsData
import nz.co.valnotra.pvr.presentersProfile.TotalData

internal class AchievementsScreenState(
    val total: MutableState<TotalData> = mutableStateOf(TotalData()),
    val achievements: MutableState<AchievementsData> = mutableStateOf(AchievementsData()),
)
