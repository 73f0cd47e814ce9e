/*
 * Sits between a presenter and every attached QuestPageView, turning each BaseView call into a
 * queued command before passing it on. The MvpViewState parent owns both the command queue and the
 * set of attached views. Every method follows one order: build the command, let the strategy
 * record it, deliver it to each attached view, then notify the strategy that delivery is done. A
 * view attached later is caught up from the queue by calling each command's apply.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.pvr.base.BaseView

class `QuestPageView$$State` : MvpViewState<QuestPageView>(), QuestPageView {
    /**
     * The visibility flag is captured in the command before any view sees it.
     */
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        // Recording always comes first, so the queue is correct even if no screen ever receives
        // this call directly.
        this.mViewCommands.beforeApply(command)
        // A null or empty view set skips delivery and afterApply, leaving the command queued for
        // later replay.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val views = this.mViews
            for (view in views) {
                view.showProgress(visible)
            }
            // Runs only once every attached view has been called.
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * Handled by a separate command class from the one-flag showProgress, although both share the
     * "showProgress" tag.
     */
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgress1Command(visible, isModal)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val views = this.mViews
            for (view in views) {
                view.showProgress(visible, isModal)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * The message-type error travels through the same four steps.
     */
    override fun showError(msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(msgType)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val views = this.mViews
            for (view in views) {
                view.showError(msgType)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * Text errors get their own command class, ShowError1Command.
     */
    override fun showError(text: String) {
        val command = ShowError1Command(text)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val views = this.mViews
            for (view in views) {
                view.showError(text)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * No arguments are needed, so the command stores nothing but its type.
     */
    override fun finishActivity() {
        val command = FinishActivityCommand()
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val views = this.mViews
            for (view in views) {
                view.finishActivity()
            }
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * Same flow as finishActivity, with its own command so the two calls are tracked apart.
     */
    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val views = this.mViews
            for (view in views) {
                view.finishAffinity()
            }
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * The tag names the method, and the strategy class controls how the queue keeps this command.
     */
    inner class ShowProgressCommand constructor(val visible: Boolean) : ViewCommand<QuestPageView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: QuestPageView) {
            view.showProgress(this.visible)
        }
    }

    /**
     * Stores both flags, so a replay reproduces the modal choice as well as the visibility.
     */
    inner class ShowProgress1Command constructor(val visible: Boolean, val isModal: Boolean) :
        ViewCommand<QuestPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QuestPageView) {
            view.showProgress(this.visible, this.isModal)
        }
    }

    /**
     * Holds the BaseView.ErrorMessage value for replay.
     */
    inner class ShowErrorCommand constructor(val msgType: BaseView.ErrorMessage) : ViewCommand<QuestPageView>(
        "showError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: QuestPageView) {
            view.showError(this.msgType)
        }
    }

    /**
     * The text is replayed exactly as received.
     */
    inner class ShowError1Command constructor(val text: String) : ViewCommand<QuestPageView>(
        "showError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: QuestPageView) {
            view.showError(this.text)
        }
    }

    /**
     * apply simply repeats finishActivity on whichever view is being caught up.
     */
    inner class FinishActivityCommand : ViewCommand<QuestPageView>(
        "finishActivity",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: QuestPageView) {
            view.finishActivity()
        }
    }

    /**
     * Like the other commands, it overrides only apply, which calls the view method of the same
     * name.
     */
    inner class FinishAffinityCommand : ViewCommand<QuestPageView>(
        "finishAffinity",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: QuestPageView) {
            view.finishAffinity()
        }
    }
}
