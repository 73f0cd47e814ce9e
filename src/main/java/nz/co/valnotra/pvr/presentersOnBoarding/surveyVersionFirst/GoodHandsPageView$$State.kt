/*
 * Holds the command queue for GoodHandsPageView. Presenter calls are forwarded to each attached
 * view and recorded so that a view attaching later receives them as well. Every BaseView method
 * creates its nested ViewCommand, calls beforeApply, loops over mViews and finishes with
 * afterApply. The command classes keep the call's arguments and call the same method again when
 * replayed, all under AddToEndSingleStrategy.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

import nz.co.valnotra.pvr.base.BaseView

class `GoodHandsPageView$$State` : MvpViewState<GoodHandsPageView>(), GoodHandsPageView {

    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        // Queuing happens first and does not depend on whether any view is attached, so nothing is
        // lost while the screen is detached.
        this.mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showProgress(visible)
            }

            // afterApply is only called once the loop has delivered the command to at least one
            // view.
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * The overload with isModal is queued as ShowProgress1Command, separately from the one-flag
     * version.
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

    /**
     * The error enum goes into ShowErrorCommand, and the string form below goes into
     * ShowError1Command.
     */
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
     * Carries visible so the queue can call showProgress(visible) again; with
     * AddToEndSingleStrategy the latest command of this kind is kept at the end.
     */
    inner class ShowProgressCommand internal constructor(val visible: Boolean) : ViewCommand<GoodHandsPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GoodHandsPageView?) {
            view!!.showProgress(visible)
        }
    }

    inner class ShowProgress1Command internal constructor(val visible: Boolean, val isModal: Boolean) : ViewCommand<GoodHandsPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GoodHandsPageView?) {
            view!!.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand internal constructor(val msgType: BaseView.ErrorMessage) : ViewCommand<GoodHandsPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GoodHandsPageView?) {
            view!!.showError(msgType)
        }
    }

    inner class ShowError1Command internal constructor(val text: String) : ViewCommand<GoodHandsPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GoodHandsPageView?) {
            view!!.showError(text)
        }
    }

    inner class FinishActivityCommand internal constructor() : ViewCommand<GoodHandsPageView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GoodHandsPageView?) {
            view!!.finishActivity()
        }
    }

    /**
     * Has no fields; applying it calls finishAffinity on the given view.
     */
    inner class FinishAffinityCommand internal constructor() : ViewCommand<GoodHandsPageView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GoodHandsPageView?) {
            view!!.finishAffinity()
        }
    }
}
