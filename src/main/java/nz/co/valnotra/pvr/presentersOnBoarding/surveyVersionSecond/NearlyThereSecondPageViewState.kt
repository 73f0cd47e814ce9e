/*
 * Acts as the NearlyThereSecondPageView its presenter talks to. Each call is recorded as a command
 * and also passed straight to whichever real views are attached. Recording through
 * mViewCommands.beforeApply comes first, so a call made while the screen is detached is not lost,
 * and MvpViewState reapplies the recorded commands when a view attaches. Recording a command first
 * removes any queued command of the same class. After showError("a") then showError("b"), only the
 * "b" command remains.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

import nz.co.valnotra.pvr.base.BaseView

class `NearlyThereSecondPageView$$State` : MvpViewState<NearlyThereSecondPageView>(),
    NearlyThereSecondPageView {

    override fun showProgress(visible: Boolean) {
        val command: ViewCommand<NearlyThereSecondPageView> = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)
        // Returning here leaves the command recorded but without the afterApply step; it reaches a
        // view only when one attaches.
        if (mViews == null || mViews.isEmpty())
            return
        // Every attached view gets the same arguments, so several attached views end up showing
        // the same state.
        for (view in mViews) {
            view.showProgress(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Holds visible so the recorded call can be reproduced on a view attached later.
     */
    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<NearlyThereSecondPageView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: NearlyThereSecondPageView) {
            view.showProgress(visible)
        }
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command: ViewCommand<NearlyThereSecondPageView> = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
            return
        for (view in mViews) {
            view.showProgress(visible, isModal)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * It is a separate class from ShowProgressCommand, so the two showProgress overloads are
     * queued independently even though both carry the tag showProgress.
     */
    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) : ViewCommand<NearlyThereSecondPageView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: NearlyThereSecondPageView) {
            view.showProgress(visible, isModal)
        }
    }

    override fun showError(message: BaseView.ErrorMessage) {
        val command: ViewCommand<NearlyThereSecondPageView> = ShowErrorCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
            return
        for (view in mViews) {
            view.showError(message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Replaying passes msgType, the ErrorMessage given to showError, on unchanged.
     */
    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<NearlyThereSecondPageView>(
        "showError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: NearlyThereSecondPageView) {
            view.showError(msgType)
        }
    }

    override fun showError(text: String) {
        val command: ViewCommand<NearlyThereSecondPageView> = ShowError1Command(text)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
            return
        for (view in mViews) {
            view.showError(text)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowError1Command(val text: String) : ViewCommand<NearlyThereSecondPageView>(
        "showError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: NearlyThereSecondPageView) {
            view.showError(text)
        }
    }

    override fun finishActivity() {
        val command: ViewCommand<NearlyThereSecondPageView> = FinishActivityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
            return
        for (view in mViews) {
            view.finishActivity()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * It takes no arguments, so repeated finishActivity calls collapse into one queued command.
     */
    inner class FinishActivityCommand : ViewCommand<NearlyThereSecondPageView>(
        "finishActivity",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: NearlyThereSecondPageView) {
            view.finishActivity()
        }
    }

    override fun finishAffinity() {
        val command: ViewCommand<NearlyThereSecondPageView> = FinishAffinityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
            return
        for (view in mViews) {
            view.finishAffinity()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * It is kept apart from FinishActivityCommand, so both finish calls can be queued at the same
     * time.
     */
    inner class FinishAffinityCommand : ViewCommand<NearlyThereSecondPageView>(
        "finishAffinity",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: NearlyThereSecondPageView) {
            view.finishAffinity()
        }
    }
}
