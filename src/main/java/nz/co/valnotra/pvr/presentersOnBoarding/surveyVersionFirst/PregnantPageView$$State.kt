/*
 * Acts as the single PregnantPageView that the presenter talks to, standing between it and
 * whatever real screens are attached. Each call is wrapped in a command object and handed to the
 * mViewCommands queue inherited from MvpViewState. The call is then forwarded to every view
 * currently in mViews. If no view is attached, nothing is shown, but the command stays queued so a
 * view that attaches later can have it replayed by the library. Every command is built with
 * AddToEndSingleStrategy, which keeps the queue to the latest call of each kind rather than a full
 * history.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import android.view.View
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.pvr.base.BaseView

class `PregnantPageView$$State` : MvpViewState<PregnantPageView>(), PregnantPageView {
    /**
     * The command is built before anything is delivered, so the queue knows about the click
     * whether or not a screen is present. The same View reference is then passed to each attached
     * screen.
     */
    override fun checkboxClick(checkbox: View) {
        val command = CheckboxClickCommand(checkbox)
        // This always runs, even with no views attached, so the strategy can update the queue
        // before any delivery happens.
        this.mViewCommands.beforeApply(command)
        // With an empty or null view set, the loop and afterApply are both skipped. The command
        // only waits in the queue for a later attach.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val views = this.mViews
            for (view in views) {
                view.checkboxClick(checkbox)
            }
            // Reached only after every attached view has received the call. It lets the strategy
            // adjust the queue once delivery is done.
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * Follows the same record-then-deliver path as checkboxClick but with its own command class,
     * so a queued checkbox click and a queued no-condition click are separate entries.
     */
    override fun noConditionClick(checkbox: View) {
        val command = NoConditionClickCommand(checkbox)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val views = this.mViews
            for (view in views) {
                view.noConditionClick(checkbox)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * The one-argument overload, wrapped in ShowProgressCommand.
     */
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(
            visible
        )
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val views = this.mViews
            for (view in views) {
                view.showProgress(visible)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * The two-argument overload gets its own class, ShowProgress1Command, although both progress
     * commands carry the tag "showProgress".
     */
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgress1Command(
            visible,
            isModal
        )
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
     * Takes the BaseView.ErrorMessage variant of the error and wraps it in ShowErrorCommand.
     */
    override fun showError(msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(
            msgType
        )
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
     * Takes free text instead of a message type and wraps it in ShowError1Command.
     */
    override fun showError(text: String) {
        val command = ShowError1Command(
            text
        )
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
     * There are no arguments to keep, so the command only records that this call was made.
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
     * The clicked View is stored in the command, so it stays referenced for as long as the command
     * remains queued. On replay, apply repeats the click on the newly attached view.
     */
    inner class CheckboxClickCommand(val checkbox : View)  : ViewCommand<PregnantPageView>("checkboxClick", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PregnantPageView) {
            view.checkboxClick(checkbox)
        }
    }

    inner class NoConditionClickCommand(val checkbox: View) : ViewCommand<PregnantPageView>("noConditionClick", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PregnantPageView) {
            view.noConditionClick(checkbox)
        }
    }

    /**
     * The first ViewCommand argument is the tag naming the method; the second picks the strategy
     * used by beforeApply and afterApply.
     */
    inner class ShowProgressCommand constructor(val visible: Boolean) : ViewCommand<PregnantPageView>(
        "showProgress", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PregnantPageView) {
            view.showProgress(this.visible)
        }
    }

    /**
     * Keeps both flags so a replay restores the exact modal setting, not just the visibility.
     */
    inner class ShowProgress1Command constructor(val visible: Boolean, val isModal: Boolean) : ViewCommand<PregnantPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PregnantPageView) {
            view.showProgress(this.visible, this.isModal)
        }
    }

    inner class ShowErrorCommand constructor(val msgType: BaseView.ErrorMessage) : ViewCommand<PregnantPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PregnantPageView) {
            view.showError(this.msgType)
        }
    }

    /**
     * The message text is kept as given; an empty string is replayed as-is.
     */
    inner class ShowError1Command constructor(val text: String) : ViewCommand<PregnantPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PregnantPageView) {
            view.showError(this.text)
        }
    }

    inner class FinishActivityCommand : ViewCommand<PregnantPageView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PregnantPageView) {
            view.finishActivity()
        }
    }

    /**
     * apply is the replay path: the queue calls it on each command for a view that attaches after
     * the original call.
     */
    inner class FinishAffinityCommand : ViewCommand<PregnantPageView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PregnantPageView) {
            view.finishAffinity()
        }
    }
}
