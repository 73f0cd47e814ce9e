/*
 * Records and relays presenter calls for GetToKnowSecondPageView. Every BaseView method builds an
 * inner command holding its arguments and passes it to mViewCommands.beforeApply. It then calls
 * the same method on each view in mViews and finishes with afterApply. Because each command can
 * re-run its call through apply, the library's view state can replay the queue to a view that
 * attaches after the calls were made. All methods follow the same order of steps.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.pvr.base.BaseView

class `GetToKnowSecondPageView$$State` : MvpViewState<GetToKnowSecondPageView>(), GetToKnowSecondPageView {
    /** @see BaseView.showProgress */
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        // The command is queued before checking for views, so calls made while nothing is attached
        // are kept. Under AddToEndSingleStrategy a newer command of the same class replaces the
        // older one. For example, showError("a") then showError("b") leaves only the "b" command
        // queued.
        mViewCommands.beforeApply(command)

        // An absent or empty view list ends the method here, so afterApply is skipped and the
        // command stays queued for a later view.
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showProgress(visible)
        }

        // afterApply runs only once all attached views have handled the call.
        mViewCommands.afterApply(command)
    }

    /** @see BaseView.showProgress */
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        // This is a separate class from ShowProgressCommand, so the one-argument and two-argument
        // showProgress commands can both stay queued even though they share the tag showProgress.
        val command = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showProgress(visible, isModal)
        }

        mViewCommands.afterApply(command)
    }

    /** @see BaseView.showError */
    override fun showError(message: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showError(message)
        }

        mViewCommands.afterApply(command)
    }

    /** @see BaseView.showError */
    override fun showError(text: String) {
        val command = ShowError1Command(text)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showError(text)
        }

        mViewCommands.afterApply(command)
    }

    /** @see BaseView.finishActivity */
    override fun finishActivity() {
        // finishActivity goes through the same queue, so a view that attaches after this call is
        // still told to finish.
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.finishActivity()
        }

        mViewCommands.afterApply(command)
    }

    /** @see BaseView.finishAffinity */
    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.finishAffinity()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Carries the visible flag so apply can call showProgress(visible) on a view, either
     * immediately or when the queue is replayed.
     */
    inner class ShowProgressCommand(val visible: Boolean):
            ViewCommand<GetToKnowSecondPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GetToKnowSecondPageView) {
            view.showProgress(visible)
        }
    }


    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean):
            ViewCommand<GetToKnowSecondPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GetToKnowSecondPageView) {
            view.showProgress(visible, isModal)
        }
    }


    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage):
            ViewCommand<GetToKnowSecondPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GetToKnowSecondPageView) {
            view.showError(msgType)
        }
    }


    inner class ShowError1Command(val text: String):
            ViewCommand<GetToKnowSecondPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GetToKnowSecondPageView) {
            view.showError(text)
        }
    }


    inner class FinishActivityCommand:
            ViewCommand<GetToKnowSecondPageView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GetToKnowSecondPageView) {
            view.finishActivity()
        }
    }


    inner class FinishAffinityCommand:
            ViewCommand<GetToKnowSecondPageView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GetToKnowSecondPageView) {
            view.finishAffinity()
        }
    }

}
