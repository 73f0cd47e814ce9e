/*
 * Keeps a replayable record of what the presenter told the good-hands page and fans each call out
 * to the attached GoodHandsSecondPageView instances. Every view method builds a command holding
 * its arguments and registers it through beforeApply. It returns early if no view is present;
 * otherwise it calls the method on each view, then afterApply. MvpViewState reapplies the
 * registered commands to a view when it attaches. AddToEndSingleStrategy drops the previous
 * command of the same class, so calling showProgress(true) then showProgress(false) leaves only
 * the false one queued.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

import nz.co.valnotra.pvr.base.BaseView

class `GoodHandsSecondPageView$$State` : MvpViewState<GoodHandsSecondPageView>(), GoodHandsSecondPageView {
    override fun showProgress(visible: Boolean) {
        val command: ViewCommand<GoodHandsSecondPageView> = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)
        // mViews is checked for null as well as for emptiness. In both cases the command stays
        // queued for the next view, but afterApply is not reached.
        if (mViews == null || mViews.isEmpty())
            return
        for (view in mViews) {
            view.showProgress(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Stores visible so that apply can rerun showProgress(visible) on any view it is replayed to.
     */
    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<GoodHandsSecondPageView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: GoodHandsSecondPageView) {
            view.showProgress(visible)
        }
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command: ViewCommand<GoodHandsSecondPageView> = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
            return
        for (view in mViews) {
            view.showProgress(visible, isModal)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * It is its own class, so it is tracked apart from ShowProgressCommand: a queued
     * showProgress(true, true) is not replaced by a later one-argument showProgress(false).
     */
    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) : ViewCommand<GoodHandsSecondPageView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: GoodHandsSecondPageView) {
            view.showProgress(visible, isModal)
        }
    }

    override fun showError(message: BaseView.ErrorMessage) {
        val command: ViewCommand<GoodHandsSecondPageView> = ShowErrorCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
            return
        for (view in mViews) {
            view.showError(message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The field is named msgType, but it carries the whole ErrorMessage passed to showError.
     */
    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<GoodHandsSecondPageView>(
        "showError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: GoodHandsSecondPageView) {
            view.showError(msgType)
        }
    }

    override fun showError(text: String) {
        val command: ViewCommand<GoodHandsSecondPageView> = ShowError1Command(text)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
            return
        for (view in mViews) {
            view.showError(text)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowError1Command(val text: String) : ViewCommand<GoodHandsSecondPageView>(
        "showError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: GoodHandsSecondPageView) {
            view.showError(text)
        }
    }

    /**
     * After this runs, the finish command remains queued, so a view that attaches later also
     * receives finishActivity.
     */
    override fun finishActivity() {
        val command: ViewCommand<GoodHandsSecondPageView> = FinishActivityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
            return
        for (view in mViews) {
            view.finishActivity()
        }
        mViewCommands.afterApply(command)
    }

    inner class FinishActivityCommand : ViewCommand<GoodHandsSecondPageView>(
        "finishActivity",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: GoodHandsSecondPageView) {
            view.finishActivity()
        }
    }

    override fun finishAffinity() {
        val command: ViewCommand<GoodHandsSecondPageView> = FinishAffinityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
            return
        for (view in mViews) {
            view.finishAffinity()
        }
        mViewCommands.afterApply(command)
    }

    inner class FinishAffinityCommand : ViewCommand<GoodHandsSecondPageView>(
        "finishAffinity",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: GoodHandsSecondPageView) {
            view.finishAffinity()
        }
    }
}
