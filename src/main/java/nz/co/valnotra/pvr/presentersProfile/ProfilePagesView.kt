package nz.co.valnotra.pvr.presentersProfile

import android.net.Uri
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.WorkoutAchievement
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.ui.profile.composables.AchievementsSectionData
import nz.co.valnotra.ui.profile.composables.ActivitySectionData
import nz.co.valnotra.ui.profile.composables.GratitudeSectionData
import nz.co.valnotra.ui.profile.composables.JournalSectionData
import nz.co.valnotra.ui.profile.composables.SleepSectionData

/**
 * Every method here but the two add screens replays under AddToEndSingleStrategy, so a view that
 * attaches later gets only the latest call of each method, not every call.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfilePagesView : BaseView {
    // User info
    fun setUserName(userName: String, userPhoto: Uri?, userEmail: String)

    // Data
    fun setGratitudeData(date: GratitudeSectionData)
    /**
     * Under the single-per-method strategy, a second achievement sent before a view attaches
     * replaces the first rather than queueing.
     */
    fun showNewAchievement(achievement: WorkoutAchievement)
    fun setGlassCount(glassCount: Int)
    fun setSleepData(data: SleepSectionData)
    fun setJournalData(data: JournalSectionData)
    fun setAchievementsData(data: AchievementsSectionData)
    fun setActivitySectionData(data: ActivitySectionData)

    /**
     * Run once, so a view that attaches later does not open the add screen again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAddWorkout()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAddSleep()

}
