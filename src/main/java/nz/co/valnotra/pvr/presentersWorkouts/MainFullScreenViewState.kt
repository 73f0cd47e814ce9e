/*
 * Records and forwards every BaseView call made on the full-screen view. Each method builds a
 * command, lets mViewCommands store it under AddToEndSingleStrategy, and passes the call to every
 * attached view. Because all six command classes use that strategy, a view attaching later
 * receives the latest call of each class. None of them uses a skip strategy, so calls made while
 * no view is attached are kept rather than lost.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

import nz.co.valnotra.pvr.base.BaseView

class `MainFullScreenView$$State` : MvpViewState<MainFullScreenView>(), MainFullScreenView {

    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        // Recording comes before the view check, so a call made while detached is kept for replay
        // on attach.
        mViewCommands.beforeApply(command)
        // A null or empty mViews both end the call here, and afterApply is then skipped.
        if(mViews == null || mViews.isEmpty()) return
        for (view in mViews!!) {
            view.showProgress(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Holds the flag so the call can be replayed; a newer ShowProgressCommand replaces this one in
     * the stored list.
     */
    inner class ShowProgressCommand(
            val visible: Boolean
    ) : ViewCommand<MainFullScreenView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainFullScreenView) {
            view.showProgress(visible)
        }
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)
        if(mViews == null || mViews.isEmpty()) return
        for (view in mViews!!) {
            view.showProgress(visible, isModal)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Because this class differs from ShowProgressCommand, the one-argument and two-argument
     * progress calls are each stored once, side by side.
     */
    inner class ShowProgress1Command(
            val visible: Boolean,
            val isModal: Boolean
    ) : ViewCommand<MainFullScreenView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainFullScreenView) {
            view.showProgress(visible, isModal)
        }
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(command)
        if(mViews == null || mViews.isEmpty()) return
        for (view in mViews!!) {
            view.showError(msgType)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Replays a typed error; the text overload stores a separate ShowError1Command, so both kinds
     * can be held at once.
     */
    inner class ShowErrorCommand(
            val msgType: BaseView.ErrorMessage
    ) : ViewCommand<MainFullScreenView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainFullScreenView) {
            view.showError(msgType)
        }
    }

    override fun showError(text: String) {
        val command = ShowError1Command(text)
        mViewCommands.beforeApply(command)
        if(mViews == null || mViews.isEmpty()) return
        for (view in mViews!!) {
            view.showError(text)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowError1Command(
            val text: String
    ) : ViewCommand<MainFullScreenView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainFullScreenView) {
            view.showError(text)
        }
    }

    /**
     * Stored like the other calls, so a view that attaches after finishing was requested still
     * gets finishActivity.
     */
    override fun finishActivity() {
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)
        if(mViews == null || mViews.isEmpty()) return
        for (view in mViews!!) {
            view.finishActivity()
        }
        mViewCommands.afterApply(command)
    }

    inner class FinishActivityCommand : ViewCommand<MainFullScreenView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainFullScreenView) {
            view.finishActivity()
        }
    }

    /**
     * Same record-then-forward order as finishActivity, with its own command class kept
     * separately.
     */
    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)
        if(mViews == null || mViews.isEmpty()) return
        for (view in mViews!!) {
            view.finishAffinity()
        }
        mViewCommands.afterApply(command)
    }

    inner class FinishAffinityCommand : ViewCommand<MainFullScreenView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainFullScreenView) {
            view.finishAffinity()
        }
    }
}
