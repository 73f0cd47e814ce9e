/*
 * Mirrors every EquipmentPageView call as a queued command, forwarding it to all attached views
 * and keeping it for views that attach later. Each method follows the same steps: build the
 * command with its arguments, beforeApply to queue it, return when no view is attached, call each
 * view, then afterApply. AddToEndSingleStrategy leaves at most one queued command of each class,
 * placing the newest at the end. Unlike the other calls, checkboxClick stores a View object in the
 * queue.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import android.view.View

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

import nz.co.valnotra.pvr.base.BaseView

// Moxy resolves the view state by this exact class name
class `EquipmentPageView$$State` : MvpViewState<EquipmentPageView>(), EquipmentPageView {
    override fun checkboxClick(checkbox: View) {
        // The queued command holds a reference to the passed View while it stays in mViewCommands.
        // A later checkboxClick replaces it, so clicks on two checkboxes with no view attached
        // replay only the second one.
        var command = CheckboxClickCommand(checkbox)
        // Queuing happens before the attachment check so the call survives having no view.
        mViewCommands.beforeApply(command)

        // Leaving early keeps the command queued for replay and skips afterApply.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.checkboxClick(checkbox)
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgress(visible: Boolean) {
        var command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress(visible)
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        // ShowProgress1Command and ShowProgressCommand are different classes, so each overload
        // keeps its own latest entry. For example, showProgress(true) followed by
        // showProgress(false, true) replays both calls.
        var command = ShowProgress1Command(visible, isModal)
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
        var command = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(msgType)
        }

        mViewCommands.afterApply(command)
    }

    override fun showError(text: String) {
        // A separate class from ShowErrorCommand, so queued text and ErrorMessage errors do not
        // displace each other.
        var command = ShowError1Command(text)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(text)
        }

        mViewCommands.afterApply(command)
    }

    override fun finishActivity() {
        var command = FinishActivityCommand()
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
        var command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.finishAffinity()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each inner command captures the call's arguments, and its apply repeats that call when Moxy
     * restores state to a view.
     */
    inner class CheckboxClickCommand(val checkbox: View) : ViewCommand<EquipmentPageView>("checkboxClick", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EquipmentPageView) {
            view.checkboxClick(checkbox)
        }
    }

    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<EquipmentPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EquipmentPageView) {
            view.showProgress(visible)
        }
    }

    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) : ViewCommand<EquipmentPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EquipmentPageView) {
            view.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<EquipmentPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EquipmentPageView) {
            view.showError(msgType)
        }
    }

    inner class ShowError1Command(val text: String) : ViewCommand<EquipmentPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EquipmentPageView) {
            view.showError(text)
        }
    }

    /**
     * Kept in the queue, so a view that attaches after finishActivity still receives it.
     */
    inner class FinishActivityCommand : ViewCommand<EquipmentPageView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EquipmentPageView) {
            view.finishActivity()
        }
    }

    inner class FinishAffinityCommand : ViewCommand<EquipmentPageView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EquipmentPageView) {
            view.finishAffinity()
        }
    }
}
