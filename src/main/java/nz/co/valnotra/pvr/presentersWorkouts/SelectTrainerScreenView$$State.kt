/*
 * Stands between the presenter and its attached views. Each view method wraps its arguments in a
 * command object, registers it in mViewCommands, then calls the same method on every view in
 * mViews. Under AddToEndSingleStrategy, beforeApply drops earlier commands that share the tag and
 * appends the new one. A view that attaches later therefore gets only the latest call for each
 * tag, replayed through the command's apply.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.m.pojo.Trainer
import nz.co.valnotra.pvr.base.BaseView

class `SelectTrainerScreenView$$State` : MvpViewState<SelectTrainerScreenView>(),
    SelectTrainerScreenView {

    /**
     * Holds the list so the call can be replayed on a view that attaches after setWorkouts ran;
     * apply just repeats the call on that view.
     */
    inner class SetWorkoutsCommand(val trainers: List<Trainer>) :
        ViewCommand<SelectTrainerScreenView>("setWorkouts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTrainerScreenView) {
            view.setWorkouts(trainers)
        }
    }

    override fun setWorkouts(trainers: List<Trainer>) {
        val command: ViewCommand<SelectTrainerScreenView> =
            SetWorkoutsCommand(trainers)
        // The command is registered before the view check, so it is kept even when no view is
        // attached and can be replayed later.
        mViewCommands.beforeApply(command)
        // With no views the method returns before afterApply, so only the queued command remains.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setWorkouts(trainers)
        }
        // afterApply runs only after the call has reached every attached view.
        mViewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(val visible: Boolean) :
        ViewCommand<SelectTrainerScreenView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTrainerScreenView) {
            view.showProgress(visible)
        }
    }

    override fun showProgress(visible: Boolean) {
        val command: ViewCommand<SelectTrainerScreenView> =
            ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showProgress(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Shares the "showProgress" tag with ShowProgressCommand, so showProgress(true) followed by
     * showProgress(false, true) leaves only this two-argument command queued for replay.
     */
    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) :
        ViewCommand<SelectTrainerScreenView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTrainerScreenView) {
            view.showProgress(visible, isModal)
        }
    }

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

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) :
        ViewCommand<SelectTrainerScreenView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTrainerScreenView) {
            view.showError(msgType)
        }
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        val command: ViewCommand<SelectTrainerScreenView> =
            ShowErrorCommand(msgType)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showError(msgType)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Shares the "showError" tag with ShowErrorCommand, so a text error replaces a queued
     * ErrorMessage error and the reverse; only the last one is replayed.
     */
    inner class ShowError1Command(val text: String) :
        ViewCommand<SelectTrainerScreenView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTrainerScreenView) {
            view.showError(text)
        }
    }

    override fun showError(text: String) {
        val command: ViewCommand<SelectTrainerScreenView> =
            ShowError1Command(text)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showError(text)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Carries no data; the stored command is kept under "finishActivity", so a view attaching
     * later would still receive finishActivity.
     */
    inner class FinishActivityCommand :
        ViewCommand<SelectTrainerScreenView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTrainerScreenView) {
            view.finishActivity()
        }
    }

    override fun finishActivity() {
        val command: ViewCommand<SelectTrainerScreenView> =
            FinishActivityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.finishActivity()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Follows the same pattern as FinishActivityCommand under its own "finishAffinity" tag, so it
     * never displaces a queued finishActivity.
     */
    inner class FinishAffinityCommand :
        ViewCommand<SelectTrainerScreenView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTrainerScreenView) {
            view.finishAffinity()
        }
    }

    override fun finishAffinity() {
        val command: ViewCommand<SelectTrainerScreenView> =
            FinishAffinityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.finishAffinity()
        }
        mViewCommands.afterApply(command)
    }
}
