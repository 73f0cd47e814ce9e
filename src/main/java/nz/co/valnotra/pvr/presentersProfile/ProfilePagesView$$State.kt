/*
 * Records each ProfilePagesView call that a presenter makes as a command object, then forwards
 * that call to every attached view. Views that attach later are brought up to date by replaying
 * the stored commands. Each public method builds its command, passes it to the shared history
 * through beforeApply, calls the same method on each view in mViews, and then calls afterApply.
 * The strategy class named in each command decides what the history keeps. Most commands replace
 * an earlier command of the same kind, while the two add-screen commands are dropped once they
 * have been delivered. Replay goes through each command's apply method.
 */
package nz.co.valnotra.pvr.presentersProfile

import android.net.Uri
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import nz.co.valnotra.m.pojo.WorkoutAchievement
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.ui.profile.composables.AchievementsSectionData
import nz.co.valnotra.ui.profile.composables.ActivitySectionData
import nz.co.valnotra.ui.profile.composables.GratitudeSectionData
import nz.co.valnotra.ui.profile.composables.JournalSectionData
import nz.co.valnotra.ui.profile.composables.SleepSectionData

/**
 * Presenters talk to this object in place of a real view. mViews and mViewCommands come from
 * MvpViewState and are shared by every method below, so each method keeps the order store,
 * deliver, then afterApply.
 */
class `ProfilePagesView$$State` : MvpViewState<ProfilePagesView>(), ProfilePagesView {
    // User info
    // ---------------------------------------------------------------------------------------------
    inner class SetUserNameCommand(val userName: String, val userPhoto: Uri?, val userEmail: String) : ViewCommand<ProfilePagesView>(
        "setUserName",
        AddToEndSingleStrategy::class.java
    ) {
        /**
         * Runs when stored history is replayed to a view that has just attached. It repeats the
         * original call on that one view with the arguments captured when the command was built.
         */
        override fun apply(view: ProfilePagesView) {
            view.setUserName(userName, userPhoto, userEmail)
        }
    }
    /**
     * The photo may be null and is passed through as is. Under the add-to-end-single strategy, a
     * second call replaces the stored first one, so replay shows only the newest name, photo and
     * email together.
     */
    override fun setUserName(userName: String, userPhoto: Uri?, userEmail: String) {
        val command = SetUserNameCommand(userName, userPhoto, userEmail)
        // The command is stored before delivery, so it reaches history even when no view is
        // attached. A view that attaches afterwards still receives the user info.
        mViewCommands.beforeApply(command)
        // With no view attached, this returns right after storing and afterApply is never reached.
        // For this strategy the command then waits in history until a newer setUserName replaces
        // it.
        if (mViews == null || mViews.isEmpty()) return
        // Each attached view receives the call in iteration order. If one view throws, delivery to
        // the rest stops and afterApply is skipped.
        for (view in mViews) {
            view.setUserName(userName, userPhoto, userEmail)
        }
        // afterApply lets the strategy act on a command that has been delivered. The
        // add-to-end-single strategy leaves it in place for later replay.
        mViewCommands.afterApply(command)
    }

    // Data
    // ---------------------------------------------------------------------------------------------
    inner class SetGratitudeDataCommand(val date: GratitudeSectionData) : ViewCommand<ProfilePagesView>(
        "setGratitudeData",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfilePagesView) {
            view.setGratitudeData(date)
        }
    }
    /**
     * The parameter named date carries the whole gratitude section. Replay hands the same object
     * reference to any later view.
     */
    override fun setGratitudeData(date: GratitudeSectionData) {
        val command = SetGratitudeDataCommand(date)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setGratitudeData(date)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowNewAchievementCommand(val achievement: WorkoutAchievement) : ViewCommand<ProfilePagesView>(
        "showNewAchievement",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfilePagesView) {
            view.showNewAchievement(achievement)
        }
    }
    /**
     * This method uses the add-to-end-single strategy, so showing two achievements in a row leaves
     * only the second in history. A view attaching later sees just that one achievement, not both.
     */
    override fun showNewAchievement(achievement: WorkoutAchievement) {
        val command = ShowNewAchievementCommand(achievement)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showNewAchievement(achievement)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetGlassCountCommand(val glassCount: Int) : ViewCommand<ProfilePagesView>(
        "setGlassCount",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfilePagesView) {
            view.setGlassCount(glassCount)
        }
    }
    /**
     * Any Int is passed through unchecked, including zero or negative values. For example, calls
     * with 3 and then 4 leave only the command holding 4 for replay.
     */
    override fun setGlassCount(glassCount: Int) {
        val command = SetGlassCountCommand(glassCount)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setGlassCount(glassCount)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetSleepDataCommand(val data: SleepSectionData) : ViewCommand<ProfilePagesView>(
        "setSleepData",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfilePagesView) {
            view.setSleepData(data)
        }
    }
    /**
     * Each section setter from here to setActivitySectionData follows the same pattern with its
     * own command class. Sleep, journal, achievements and activity data are therefore stored
     * independently, and all the latest ones are replayed to a new view.
     */
    override fun setSleepData(data: SleepSectionData) {
        val command = SetSleepDataCommand(data)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setSleepData(data)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetJournalDataCommand(val data: JournalSectionData) : ViewCommand<ProfilePagesView>(
        "setJournalData",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfilePagesView) {
            view.setJournalData(data)
        }
    }
    override fun setJournalData(data: JournalSectionData) {
        val command = SetJournalDataCommand(data)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setJournalData(data)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetAchievementsDataCommand(val data: AchievementsSectionData) : ViewCommand<ProfilePagesView>(
        "setAchievementsData",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfilePagesView) {
            view.setAchievementsData(data)
        }
    }
    override fun setAchievementsData(data: AchievementsSectionData) {
        val command = SetAchievementsDataCommand(data)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setAchievementsData(data)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetActivitySectionDataCommand(val data: ActivitySectionData) : ViewCommand<ProfilePagesView>(
        "setActivitySectionData",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfilePagesView) {
            view.setActivitySectionData(data)
        }
    }
    override fun setActivitySectionData(data: ActivitySectionData) {
        val command = SetActivitySectionDataCommand(data)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setActivitySectionData(data)
        }
        mViewCommands.afterApply(command)
    }

    // Add Data
    // ---------------------------------------------------------------------------------------------
    inner class ShowAddWorkoutCommand : ViewCommand<ProfilePagesView>(
        "showAddWorkout",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProfilePagesView) {
            view.showAddWorkout()
        }
    }
    /**
     * This command has no arguments and is kept in the history only until a view has received it
     * once.
     */
    override fun showAddWorkout() {
        // With no view attached, beforeApply stores the command and the early return skips
        // afterApply. The command waits in history and is shown to the first view that attaches.
        val command = ShowAddWorkoutCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showAddWorkout()
        }
        // For this strategy, afterApply removes the delivered command from history. That removal
        // is what the interface's run-once rule relies on.
        mViewCommands.afterApply(command)
    }

    inner class ShowAddSleepCommand : ViewCommand<ProfilePagesView>(
        "showAddSleep",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProfilePagesView) {
            view.showAddSleep()
        }
    }
    /**
     * Like showAddWorkout, this is kept in the history only until a view has received it once.
     */
    override fun showAddSleep() {
        // The command has no fields, so every call stores an identical, argument-free request to
        // open the sleep screen.
        val command = ShowAddSleepCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showAddSleep()
        }
        mViewCommands.afterApply(command)
    }

    // BaseView
    // ---------------------------------------------------------------------------------------------
    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<ProfilePagesView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfilePagesView) {
            view.showProgress(visible)
        }
    }
    /**
     * Each progress overload has its own command class that holds only its own arguments. Replay
     * repeats whichever overload was called, with exactly those values.
     */
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showProgress(visible)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) : ViewCommand<ProfilePagesView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfilePagesView) {
            view.showProgress(visible, isModal)
        }
    }
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        // The two-argument form keeps isModal alongside visible. A replayed modal progress call
        // therefore reaches the view with both flags as they were.
        val command = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showProgress(visible, isModal)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<ProfilePagesView>(
        "showError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfilePagesView) {
            view.showError(msgType)
        }
    }
    /**
     * The parameter is named message here but is held in the command field msgType. Both name the
     * same ErrorMessage value that the views receive.
     */
    override fun showError(message: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showError(message)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowError1Command(val text: String) : ViewCommand<ProfilePagesView>(
        "showError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfilePagesView) {
            view.showError(text)
        }
    }
    /**
     * The text reaches the views unchanged. An empty string is stored and delivered like any other
     * text.
     */
    override fun showError(text: String) {
        val command = ShowError1Command(text)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showError(text)
        }
        mViewCommands.afterApply(command)
    }

    inner class FinishActivityCommand : ViewCommand<ProfilePagesView>(
        "finishActivity",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfilePagesView) {
            view.finishActivity()
        }
    }
    /**
     * Under the add-to-end-single strategy, this command stays in history after delivery, so it is
     * part of what a later-attaching view is replayed.
     */
    override fun finishActivity() {
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.finishActivity()
        }
        mViewCommands.afterApply(command)
    }

    inner class FinishAffinityCommand : ViewCommand<ProfilePagesView>(
        "finishAffinity",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfilePagesView) {
            view.finishAffinity()
        }
    }
    /**
     * This follows the same store, deliver and afterApply order as finishActivity, with its own
     * command class. The two finish commands are therefore kept separately in history.
     */
    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.finishAffinity()
        }
        mViewCommands.afterApply(command)
    }

}
