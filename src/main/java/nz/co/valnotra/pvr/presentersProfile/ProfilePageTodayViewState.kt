/*
 * Forwards every ProfilePageTodayView and BaseView call to the attached views and records each
 * call as a command. A view that attaches later, or re-attaches after being recreated, is brought
 * up to date by replaying the recorded commands. Each override wraps its arguments in a matching
 * inner ViewCommand, lets mViewCommands apply the queue strategy, calls each attached view
 * directly, then notifies mViewCommands again. All commands use AddToEndSingleStrategy, so the
 * replay queue holds only the newest setLoading, setGlassCount and so on, not their full history.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.pvr.base.BaseView

/**
 * Being both an MvpViewState and a ProfilePageTodayView lets the presenter call view methods on
 * this object as if it were the view, whether or not a view is attached.
 */
class `ProfilePageTodayView$$State` : MvpViewState<ProfilePageTodayView>(), ProfilePageTodayView {

    override fun setSleepTime(sleepTime: List<SleepTimeWeek>) {
        val cmd = SetSleepTimeCommand(sleepTime)
        // beforeApply runs first, so the command is queued under its strategy even when no view is
        // attached. Under AddToEndSingle, any earlier command of this kind is dropped and this one
        // is added at the end.
        mViewCommands.beforeApply(cmd)

        // With no views attached, the call returns here and the queued command is delivered later,
        // on attach; afterApply is then skipped for this call. Every override below repeats the
        // same guard.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setSleepTime(sleepTime)
        }
        // afterApply lets the strategy act after delivery to the views, and it is reached only
        // when at least one view was present.
        mViewCommands.afterApply(cmd)
    }

    override fun setGlassCount(glassCount: Int) {
        val cmd = SetGlassCountCommand(glassCount)
        mViewCommands.beforeApply(cmd)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setGlassCount(glassCount)
        }
        mViewCommands.afterApply(cmd)
    }

    override fun setGratitudeData(gratitudeData: List<GratitudeData>) {
        val cmd = SetGratitudeDataCommand(gratitudeData)
        mViewCommands.beforeApply(cmd)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setGratitudeData(gratitudeData)
        }
        mViewCommands.afterApply(cmd)
    }

    override fun setLoading(isLoading: Boolean) {
        val cmd = SetLoadingCommand(isLoading)
        mViewCommands.beforeApply(cmd)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setLoading(isLoading)
        }
        mViewCommands.afterApply(cmd)
    }

    override fun showProgress(visible: Boolean) {
        val cmd = ShowProgressCommand(visible)
        mViewCommands.beforeApply(cmd)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showProgress(visible)
        }
        mViewCommands.afterApply(cmd)
    }

    /**
     * Both showProgress overloads share the tag "showProgress", but each records its own command
     * class.
     */
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val cmd = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(cmd)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showProgress(visible, isModal)
        }
        mViewCommands.afterApply(cmd)
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        val cmd = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(cmd)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showError(msgType)
        }
        mViewCommands.afterApply(cmd)
    }

    override fun showError(text: String) {
        val cmd = ShowError1Command(text)
        mViewCommands.beforeApply(cmd)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showError(text)
        }
        mViewCommands.afterApply(cmd)
    }

    override fun finishActivity() {
        val cmd = FinishActivityCommand()
        mViewCommands.beforeApply(cmd)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.finishActivity()
        }
        mViewCommands.afterApply(cmd)
    }

    override fun finishAffinity() {
        val cmd = FinishAffinityCommand()
        mViewCommands.beforeApply(cmd)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.finishAffinity()
        }
        mViewCommands.afterApply(cmd)
    }

    /**
     * Each inner command stores the arguments of one call and replays them through apply when the
     * view state restores a view. The string is the command's tag and the class is its queue
     * strategy.
     */
    inner class SetSleepTimeCommand(val sleepTime: List<SleepTimeWeek>) :
        ViewCommand<ProfilePageTodayView>("setSleepTime", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfilePageTodayView) {
            view.setSleepTime(sleepTime)
        }
    }

    inner class SetGlassCountCommand(val glassCount: Int) :
        ViewCommand<ProfilePageTodayView>("setGlassCount", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfilePageTodayView) {
            view.setGlassCount(glassCount)
        }
    }

    inner class SetGratitudeDataCommand(val gratitudeData: List<GratitudeData>) :
        ViewCommand<ProfilePageTodayView>("setGratitudeData", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfilePageTodayView) {
            view.setGratitudeData(gratitudeData)
        }
    }

    inner class SetLoadingCommand(val isLoading: Boolean) :
        ViewCommand<ProfilePageTodayView>("setLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfilePageTodayView) {
            view.setLoading(isLoading)
        }
    }

    inner class ShowProgressCommand(val visible: Boolean) :
        ViewCommand<ProfilePageTodayView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfilePageTodayView) {
            view.showProgress(visible)
        }
    }

    /**
     * The 1 suffix separates the two-argument overload from ShowProgressCommand; ShowError1Command
     * does the same for the text overload of showError.
     */
    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) :
        ViewCommand<ProfilePageTodayView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfilePageTodayView) {
            view.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) :
        ViewCommand<ProfilePageTodayView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfilePageTodayView) {
            view.showError(msgType)
        }
    }

    inner class ShowError1Command(val text: String) :
        ViewCommand<ProfilePageTodayView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfilePageTodayView) {
            view.showError(text)
        }
    }

    inner class FinishActivityCommand :
        ViewCommand<ProfilePageTodayView>("finishActivity", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfilePageTodayView) {
            view.finishActivity()
        }
    }

    inner class FinishAffinityCommand :
        ViewCommand<ProfilePageTodayView>("finishAffinity", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfilePageTodayView) {
            view.finishAffinity()
        }
    }
}
