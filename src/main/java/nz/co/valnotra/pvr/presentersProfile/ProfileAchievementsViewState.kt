/*
 * Sits between a presenter and the attached ProfileAchievementsView instances, turning each view
 * call into a ViewCommand object. Each call first passes its command to mViewCommands, which
 * stores it, then forwards it to every attached view. This lets a view that attaches later be
 * replayed the commands it missed. All commands use AddToEndSingleStrategy, under which Moxy keeps
 * only the latest queued command of each command class, so a reattached view sees the most recent
 * state rather than every past call.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

import nz.co.valnotra.pvr.base.BaseView

class `ProfileAchievementsView$$State` : MvpViewState<ProfileAchievementsView>(), ProfileAchievementsView {

    override fun setTotalData(data: TotalData) {
        // The command object wraps the arguments, so it can be replayed later by calling apply on
        // a newly attached view.
        val command = SetTotalDataCommand(data)
        // Recording happens before the empty-view check, so data sent while no view is attached is
        // still queued for the next view.
        mViewCommands.beforeApply(command)

        // With no attached views the method stops here, after the command was stored but before
        // afterApply runs.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setTotalData(data)
        }
        // afterApply runs only after every current view has received the call.
        mViewCommands.afterApply(command)
    }

    override fun setAchievementsData(data: AchievementsData) {
        val command = SetAchievementsDataCommand(data)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setAchievementsData(data)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The progress, error and finish overrides come from BaseView and follow the same record,
     * forward, then afterApply order as the data setters.
     */
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * This two-argument overload gets its own command class, ShowProgress1Command, so its queued
     * entry is kept apart from the single-argument one even though both use the "showProgress"
     * tag.
     */
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress(visible, isModal)
        }
        mViewCommands.afterApply(command)
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(msgType)
        }
        mViewCommands.afterApply(command)
    }

    override fun showError(text: String) {
        val command = ShowError1Command(text)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(text)
        }
        mViewCommands.afterApply(command)
    }

    override fun finishActivity() {
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.finishActivity()
        }
        mViewCommands.afterApply(command)
    }

    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.finishAffinity()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each inner command class keeps its arguments as fields, and apply repeats the original call
     * on whichever view it is given.
     */
    inner class SetTotalDataCommand(val data: TotalData) : ViewCommand<ProfileAchievementsView>("setTotalData",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileAchievementsView) {
            view.setTotalData(data)
        }
    }

    inner class SetAchievementsDataCommand(val data: AchievementsData) : ViewCommand<ProfileAchievementsView>("setAchievementsData",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileAchievementsView) {
            view.setAchievementsData(data)
        }
    }

    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<ProfileAchievementsView>("showProgress",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileAchievementsView) {
            view.showProgress(visible)
        }
    }

    /**
     * The numeric suffix tells this overload's command apart from ShowProgressCommand, which has
     * the same method name.
     */
    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) : ViewCommand<ProfileAchievementsView>(
            "showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileAchievementsView) {
            view.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<ProfileAchievementsView>("showError",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileAchievementsView) {
            view.showError(msgType)
        }
    }

    /**
     * Holds the raw text form of showError, separate from the ErrorMessage form in
     * ShowErrorCommand.
     */
    inner class ShowError1Command(val text: String) : ViewCommand<ProfileAchievementsView>("showError",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileAchievementsView) {
            view.showError(text)
        }
    }

    inner class FinishActivityCommand : ViewCommand<ProfileAchievementsView>("finishActivity",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileAchievementsView) {
            view.finishActivity()
        }
    }

    /**
     * Takes no arguments, so replaying it simply calls finishAffinity again on the view.
     */
    inner class FinishAffinityCommand : ViewCommand<ProfileAchievementsView>("finishAffinity",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileAchievementsView) {
            view.finishAffinity()
        }
    }

}
