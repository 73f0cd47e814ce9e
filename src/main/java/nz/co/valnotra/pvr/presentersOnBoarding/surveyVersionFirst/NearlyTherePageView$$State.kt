/*
 * Queues and forwards calls for NearlyTherePageView, which adds nothing to BaseView, so only
 * progress, error and finish calls pass through. Each method builds a command, registers it via
 * beforeApply, invokes the same method on each attached view and finally calls afterApply. With
 * AddToEndSingleStrategy on every command, a view that attaches later receives only the most
 * recent command of each command class.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.pvr.base.BaseView

class `NearlyTherePageView$$State` : MvpViewState<NearlyTherePageView>(), NearlyTherePageView {
    /**
     * Registering first means a showProgress made while no view is attached is replayed on the
     * next attach instead of being lost.
     */
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)

        // Nothing is attached: leave the command queued and skip both the view loop and
        // afterApply.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            // The !! assertion throws if the Java set holds a null view.
            view!!.showProgress(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Queued under its own ShowProgress1Command class, separate from the single-argument
     * overload's command.
     */
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view!!.showProgress(visible, isModal)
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
            view!!.showError(msgType)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Text errors use ShowError1Command, so they are stored apart from ErrorMessage errors.
     */
    override fun showError(text: String) {
        val command = ShowError1Command(text)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view!!.showError(text)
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
            view!!.finishActivity()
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
            view!!.finishAffinity()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Keeps the visible flag so apply can reissue showProgress on a view restored later; the
     * string is the command tag.
     */
    inner class ShowProgressCommand internal constructor(val visible: Boolean) : ViewCommand<NearlyTherePageView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: NearlyTherePageView) {
            mvpView.showProgress(visible)
        }
    }

    inner class ShowProgress1Command internal constructor(val visible: Boolean, val isModal: Boolean) : ViewCommand<NearlyTherePageView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: NearlyTherePageView) {
            mvpView.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand internal constructor(val msgType: BaseView.ErrorMessage) : ViewCommand<NearlyTherePageView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: NearlyTherePageView) {
            mvpView.showError(msgType)
        }
    }

    inner class ShowError1Command internal constructor(val text: String) : ViewCommand<NearlyTherePageView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: NearlyTherePageView) {
            mvpView.showError(text)
        }
    }

    /**
     * Has no fields; replay repeats finishActivity on the view it is applied to.
     */
    inner class FinishActivityCommand internal constructor() : ViewCommand<NearlyTherePageView>("finishActivity", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: NearlyTherePageView) {
            mvpView.finishActivity()
        }
    }

    /**
     * Replay calls finishAffinity on the view receiving it.
     */
    inner class FinishAffinityCommand internal constructor() : ViewCommand<NearlyTherePageView>("finishAffinity", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: NearlyTherePageView) {
            mvpView.finishAffinity()
        }
    }
}
