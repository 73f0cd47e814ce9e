/*
 * Records each call made on a MainFocusPageView so it can be replayed to views that attach later,
 * and forwards the call to each view currently attached. Each interface method wraps its arguments
 * in a command object and hands it to mViewCommands before touching any view. It then calls the
 * same method on each attached view and reports the command back through afterApply. Every command
 * uses AddToEndSingleStrategy, so the queue keeps only the latest command of each command class. A
 * view attaching later therefore receives one replay per class rather than the full call history.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import android.view.View
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.pvr.base.BaseView

class `MainFocusPageView$$State` : MvpViewState<MainFocusPageView>(), MainFocusPageView {
    /**
     * Order matters here: the command is queued before the early return, so a click made while no
     * view is attached is still delivered when one attaches.
     */
    override fun checkboxClick(checkbox: View) {
        val command = CheckboxClickCommand(checkbox)
        mViewCommands.beforeApply(command)

        // With no attached view the method stops here and afterApply is not called; the queued
        // command is replayed through its apply method once a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            // The views set holds platform-typed references, so each is asserted non-null before
            // the call; a null entry would throw here.
            view!!.checkboxClick(checkbox)
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view!!.showProgress(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The two-argument overload gets its own command class, ShowProgress1Command, so under the
     * class-based single strategy it is queued separately from the one-argument showProgress.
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
     * Holds the View passed to checkboxClick so apply can repeat the same call on a view restored
     * later; the string is the command's tag.
     */
    inner class CheckboxClickCommand internal constructor(val checkbox: View) : ViewCommand<MainFocusPageView>("checkboxClick", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: MainFocusPageView) {
            mvpView.checkboxClick(checkbox)
        }
    }

    inner class ShowProgressCommand internal constructor(val visible: Boolean) : ViewCommand<MainFocusPageView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: MainFocusPageView) {
            mvpView.showProgress(visible)
        }
    }

    inner class ShowProgress1Command internal constructor(val visible: Boolean, val isModal: Boolean) : ViewCommand<MainFocusPageView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: MainFocusPageView) {
            mvpView.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand internal constructor(val msgType: BaseView.ErrorMessage) : ViewCommand<MainFocusPageView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: MainFocusPageView) {
            mvpView.showError(msgType)
        }
    }

    /**
     * Mirrors ShowErrorCommand for the text overload; because it is a separate class, a queued
     * text error does not replace a queued ErrorMessage error.
     */
    inner class ShowError1Command internal constructor(val text: String) : ViewCommand<MainFocusPageView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: MainFocusPageView) {
            mvpView.showError(text)
        }
    }

    inner class FinishActivityCommand internal constructor() : ViewCommand<MainFocusPageView>("finishActivity", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: MainFocusPageView) {
            mvpView.finishActivity()
        }
    }

    /**
     * Takes no arguments, so replaying it on a newly attached view just repeats finishAffinity on
     * that view.
     */
    inner class FinishAffinityCommand internal constructor() : ViewCommand<MainFocusPageView>("finishAffinity", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: MainFocusPageView) {
            mvpView.finishAffinity()
        }
    }
}
