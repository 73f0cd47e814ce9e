/*
 * Records and forwards YourselfPageView calls for the MVP library. Each override wraps its
 * arguments in a command, hands it to mViewCommands.beforeApply so the queue keeps it, calls every
 * attached view, then lets afterApply finish the strategy's bookkeeping. The inner command classes
 * hold those arguments so that apply can replay the call on a view that attaches later. All of
 * them use AddToEndSingleStrategy.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.pvr.base.BaseView

class `YourselfPageView$$State` : MvpViewState<YourselfPageView>(), YourselfPageView {

    // --------------------------------------- ViewState overrides methods ---------------------------------------

    override fun showProgress(visible: Boolean) {
        // The queue replaces an earlier queued command of the same class, so showProgress(true)
        // followed by showProgress(false) leaves only the false command for later views.
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)
        // With no attached view the method returns before afterApply; the command is already
        // queued by beforeApply and reaches a view when one attaches.
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews) {
            view.showProgress(visible)
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        // Uses its own command class, so the one-argument and two-argument progress calls each
        // keep their latest queued entry instead of replacing each other.
        val command = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews) {
            view.showProgress(visible, isModal)
        }

        mViewCommands.afterApply(command)
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews) {
            view.showError(msgType)
        }

        mViewCommands.afterApply(command)
    }

    override fun showError(text: String) {
        // Kept separate from ShowErrorCommand for the same reason, so a queued text error and a
        // queued typed error can both remain.
        val command = ShowError1Command(text)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews) {
            view.showError(text)
        }

        mViewCommands.afterApply(command)
    }

    override fun finishActivity() {
        // A finish call is queued like the others, so a view that attaches after it still receives
        // finishActivity.
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews) {
            view.finishActivity()
        }

        mViewCommands.afterApply(command)
    }

    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews) {
            view.finishAffinity()
        }

        mViewCommands.afterApply(command)
    }

    // --------------------------------------- ViewCommands ---------------------------------------

    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<YourselfPageView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: YourselfPageView) {
            view.showProgress(visible)
        }
    }

    inner class ShowProgress1Command(
        val visible: Boolean,
        val isModal: Boolean
    ) : ViewCommand<YourselfPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: YourselfPageView) {
            view.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) :
        ViewCommand<YourselfPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: YourselfPageView) {
            view.showError(msgType)
        }
    }

    inner class ShowError1Command(val text: String) :
        ViewCommand<YourselfPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: YourselfPageView) {
            view.showError(text)
        }
    }

    /**
     * Carries no arguments; apply only repeats the call on the given view.
     */
    inner class FinishActivityCommand : ViewCommand<YourselfPageView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: YourselfPageView) {
            view.finishActivity()
        }
    }

    inner class FinishAffinityCommand : ViewCommand<YourselfPageView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: YourselfPageView) {
            view.finishAffinity()
        }
    }
}
