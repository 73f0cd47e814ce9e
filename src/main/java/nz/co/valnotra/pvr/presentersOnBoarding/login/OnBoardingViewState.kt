/*
 * Mirrors every OnBoardingView call into a command queue, so a view that attaches later can be
 * brought to the current state. Each override builds a ViewCommand that holds its arguments and
 * passes it to mViewCommands.beforeApply. It then forwards the call to every attached view in
 * mViews and calls afterApply. The inner command classes replay the same call through apply, and
 * each is registered with AddToEndSingleStrategy under its method name as tag.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.login

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.pvr.base.BaseView

class `OnBoardingView$$State`
    : MvpViewState<OnBoardingView>(), OnBoardingView {

    // beforeApply runs first, so the command is queued even when no view is attached. In that case
    // the early return skips both the forwarding loop and afterApply, and the queued command is
    // left to be replayed when a view attaches.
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

    // Uses its own command class, ShowProgress1Command, so the isModal flag is kept with visible
    // for replay. Its tag is the same "showProgress" string as the one-argument overload.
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

    // Follows the same pattern as the ErrorMessage overload, but stores the raw text in
    // ShowError1Command, which shares the "showError" tag.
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

    // Takes no arguments, so the command carries no state; if any views are attached, each one is
    // asked to finish.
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

    // Queues the selected page before forwarding it, so a view attached afterwards receives the
    // page through SetSelectedPageCommand.apply.
    override fun setSelectedPage(page: OnBoardingView.Pages) {
        val command = SetSelectedPageCommand(page)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSelectedPage(page)
        }

        mViewCommands.afterApply(command)

    }

    // Holds the page so apply can send it again to any view the queue replays to; the tag string
    // names the view method.
    inner class SetSelectedPageCommand constructor(val page: OnBoardingView.Pages)
        : ViewCommand<OnBoardingView>("setSelectedPage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OnBoardingView) {
            view.setSelectedPage(page)
        }
    }

    inner class ShowProgressCommand constructor(val visible: Boolean)
        : ViewCommand<OnBoardingView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OnBoardingView) {
            view.showProgress(visible)
        }
    }

    inner class ShowProgress1Command constructor(val visible: Boolean, val isModal: Boolean)
        : ViewCommand<OnBoardingView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OnBoardingView) {
            view.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand constructor(val msgType: BaseView.ErrorMessage)
        : ViewCommand<OnBoardingView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OnBoardingView) {
            view.showError(msgType)
        }
    }

    inner class ShowError1Command constructor(val text: String)
        : ViewCommand<OnBoardingView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OnBoardingView) {
            view.showError(text)
        }
    }

    // Has no fields, so replaying it only repeats the finish call on the given view.
    inner class FinishActivityCommand
        : ViewCommand<OnBoardingView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OnBoardingView) {
            view.finishActivity()
        }
    }

    inner class FinishAffinityCommand
        : ViewCommand<OnBoardingView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OnBoardingView) {
            view.finishAffinity()
        }
    }
}
