/*
 * Records and relays the BaseView calls made on a wellbeing page view. WellbeingPageView adds no
 * methods of its own, so only progress, error and finish calls pass through here. Each call is
 * wrapped in a command, registered with mViewCommands.beforeApply and sent to every attached view,
 * then passed to afterApply if any view was present. Because the command is registered before the
 * attached-view check, calls made while the page is detached are kept and reach the view once it
 * attaches.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.pvr.base.BaseView

class `WellbeingPageView$$State` : MvpViewState<WellbeingPageView>(), WellbeingPageView {
    /**
     * Repeated calls keep only the newest ShowProgressCommand queued. For example, true followed
     * by false leaves only false to apply to a view that attaches later.
     */
    override fun showProgress(visible: Boolean) {
        val viewCommand = ShowProgressCommand(visible)
        mViewCommands.beforeApply(viewCommand)

        // afterApply runs only after at least one view has received the call. Without a view, the
        // command waits in the queue.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showProgress(visible)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val viewCommand = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(viewCommand)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showProgress(visible, isModal)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        val viewCommand = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(viewCommand)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showError(msgType)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Text errors go into ShowError1Command, kept apart from ErrorMessage errors, so the latest
     * error of each kind is retained.
     */
    override fun showError(text: String) {
        val viewCommand = ShowError1Command(text)
        mViewCommands.beforeApply(viewCommand)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showError(text)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    override fun finishActivity() {
        val viewCommand = FinishActivityCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.finishActivity()
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    override fun finishAffinity() {
        val viewCommand = FinishAffinityCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.finishAffinity()
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Each command stores what its apply needs and calls the matching view method. The tag names
     * that method, and AddToEndSingleStrategy decides how the queue treats the command.
     */
    inner class FinishActivityCommand : ViewCommand<WellbeingPageView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WellbeingPageView) {
            view.finishActivity()
        }
    }

    inner class FinishAffinityCommand : ViewCommand<WellbeingPageView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WellbeingPageView) {
            view.finishAffinity()
        }
    }

    inner class ShowError1Command(val text: String) : ViewCommand<WellbeingPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WellbeingPageView) {
            view.showError(text)
        }
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<WellbeingPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WellbeingPageView) {
            view.showError(msgType)
        }
    }

    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<WellbeingPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WellbeingPageView) {
            view.showProgress(visible)
        }
    }

    /**
     * Applying it again restores visibility and modality together.
     */
    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) : ViewCommand<WellbeingPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WellbeingPageView) {
            view.showProgress(visible, isModal)
        }
    }
}
