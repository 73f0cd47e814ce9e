/*
 * Keeps a queue of view commands for GoalsPageView so that calls made by a presenter reach every
 * attached view now and are replayed to views that attach later. Each overridden BaseView method
 * follows the same steps: it wraps its arguments in a nested ViewCommand, passes that to
 * mViewCommands.beforeApply, calls the same method on each view in mViews, and then calls
 * afterApply. During replay, each command's apply re-invokes that method with the stored
 * arguments. Every command here uses AddToEndSingleStrategy.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

import nz.co.valnotra.pvr.base.BaseView

class `GoalsPageView$$State` : MvpViewState<GoalsPageView>(), GoalsPageView {
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        // beforeApply runs before the null-or-empty check, so a call made while no view is
        // attached is still queued and reaches the next view that attaches.
        this.mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showProgress(visible)
            }

            // afterApply is reached only when at least one view received the call; with mViews
            // null or empty it is skipped.
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * The two-argument overload has its own command class, ShowProgress1Command, so it is queued
     * separately from the one-argument showProgress.
     */
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgress1Command(visible, isModal)
        this.mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showProgress(visible, isModal)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun showError(message: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(message)
        this.mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showError(message)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * This is the plain-text variant of showError; the string is kept in ShowError1Command so the
     * same text can be shown again on replay.
     */
    override fun showError(text: String) {
        val command = ShowError1Command(text)
        this.mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showError(text)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun finishActivity() {
        val command = FinishActivityCommand()
        this.mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.finishActivity()
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        this.mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.finishAffinity()
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * Stores the visible flag so that the queue can repeat showProgress(visible) on a view that
     * attaches later; under AddToEndSingleStrategy the newest command of this kind sits at the end
     * of the queue.
     */
    inner class ShowProgressCommand internal constructor(val visible: Boolean) : ViewCommand<GoalsPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GoalsPageView?) {
            view!!.showProgress(visible)
        }
    }

    inner class ShowProgress1Command internal constructor(val visible: Boolean, val isModal: Boolean) : ViewCommand<GoalsPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GoalsPageView?) {
            view!!.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand internal constructor(val msgType: BaseView.ErrorMessage) : ViewCommand<GoalsPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GoalsPageView?) {
            view!!.showError(msgType)
        }
    }

    inner class ShowError1Command internal constructor(val text: String) : ViewCommand<GoalsPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GoalsPageView?) {
            view!!.showError(text)
        }
    }

    /**
     * The command takes no arguments, so replaying it simply calls finishActivity again on
     * whichever view it is applied to.
     */
    inner class FinishActivityCommand internal constructor() : ViewCommand<GoalsPageView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GoalsPageView?) {
            view!!.finishActivity()
        }
    }

    inner class FinishAffinityCommand internal constructor() : ViewCommand<GoalsPageView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GoalsPageView?) {
            view!!.finishAffinity()
        }
    }
}
