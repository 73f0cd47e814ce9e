/*
 * Gives QuestFirstPresenter a view that records every BaseView call it receives. Each method first
 * builds a command holding its arguments and hands it to the inherited mViewCommands queue. It
 * then repeats the call on every view in mViews. Because the commands stay queued under
 * AddToEndSingleStrategy, a screen that attaches later, such as after recreation, is brought up to
 * date by replay instead of missing calls made while it was gone.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.pvr.base.BaseView

class `QuestFirstPageView$$State`() : MvpViewState<QuestFirstPageView>(), QuestFirstPageView {

    /**
     * The command carries the visibility flag so that a later attach can restore it.
     */
    override fun showProgress(visible: Boolean) {
       val command = ShowProgressCommand(visible)
        // The queue is updated first, whether or not any view is attached.
        this.mViewCommands.beforeApply(command)
        // Delivery happens only when at least one view is attached. Otherwise the call lives on in
        // the queue alone.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val views = this.mViews
            for (view in views) {
                view.showProgress(visible)
            }
            // Called after every attached view has run the call, never when the view set is empty.
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * Modal progress goes through its own command class, separate from the single-flag overload
     * above.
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
     * Sends the message-type form of the error through the same queue-then-deliver steps.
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
     * Text errors use ShowError1Command, so they are distinct from the message-type errors in
     * ShowErrorCommand.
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
     * Has no arguments; the command marks only that finishing was requested.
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
     * Same path as finishActivity but with its own command class and tag.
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
     * apply runs both on replay and through the library's queue handling. The live path above
     * calls the view directly instead.
     */
    inner class ShowProgressCommand constructor(val visible : Boolean) : ViewCommand<QuestFirstPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QuestFirstPageView) {
            view.showProgress(this.visible)
        }
    }

    /**
     * Both flags are stored so the replayed call matches the original argument for argument.
     */
    inner class ShowProgress1Command constructor(val visible: Boolean, val isModal: Boolean) : ViewCommand<QuestFirstPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QuestFirstPageView) {
            view.showProgress(this.visible, this.isModal)
        }
    }

    inner class ShowErrorCommand constructor(val msgType: BaseView.ErrorMessage) : ViewCommand<QuestFirstPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QuestFirstPageView) {
            view.showError(this.msgType)
        }
    }

    /**
     * Keeps the exact text, including an empty string.
     */
    inner class ShowError1Command constructor(val text: String) : ViewCommand<QuestFirstPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QuestFirstPageView) {
            view.showError(this.text)
        }
    }

    /**
     * The tag passed here names the view method the command repeats.
     */
    inner class FinishActivityCommand : ViewCommand<QuestFirstPageView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QuestFirstPageView) {
            view.finishActivity()
        }
    }

    /**
     * Each command class overrides only apply, delegating to the view method of the same name.
     */
    inner class FinishAffinityCommand : ViewCommand<QuestFirstPageView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QuestFirstPageView) {
            view.finishAffinity()
        }
    }
}
