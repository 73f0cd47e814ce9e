/*
 * Stands between InterestingExercisePresenter and its views, so calls made while no view is
 * attached are not lost. Each override builds a command from its arguments and lets
 * mViewCommands.beforeApply queue it under AddToEndSingleStrategy. It then forwards the call to
 * each attached view and reports afterApply. Queued commands replay through their apply methods
 * when a view attaches, and the queue keeps at most one entry per command class.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import android.view.View
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.pvr.base.BaseView

/**
 * InterestingExercisePresenter$$ViewStateProvider instantiates this class by this exact name.
 */
class `InterestingExercisePageView$$State` : MvpViewState<InterestingExercisePageView>(),InterestingExercisePageView {
    override fun checkboxClick(checkbox: View) {
        val command = CheckboxClickCommand(checkbox)
        // Queuing comes first, so a click made with no view attached is still replayed later. The
        // strategy removes any older CheckboxClickCommand, so only the latest checkbox survives.
        mViewCommands.beforeApply(command)
        // With no attached view, the call stops here, skips afterApply and waits in the queue.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: InterestingExercisePageView in mViews) {
            view.checkboxClick (checkbox)
        }

        // Reached only after every attached view has received the call.
        mViewCommands.afterApply(command)
    }

    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: InterestingExercisePageView in mViews) {
            view.showProgress (visible)
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: InterestingExercisePageView in mViews) {
            view.showProgress (visible, isModal)
        }

        mViewCommands.afterApply(command)
    }

    override fun showError(message: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: InterestingExercisePageView in mViews) {
            view.showError (message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showError(text: String) {
        val command = ShowError1Command(text)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: InterestingExercisePageView in mViews) {
            view.showError (text)
        }

        mViewCommands.afterApply(command)
    }

    override fun finishActivity() {
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: InterestingExercisePageView in mViews) {
            view.finishActivity ()
        }

        mViewCommands.afterApply(command)
    }

    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: InterestingExercisePageView in mViews) {
            view.finishAffinity ()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Keeps the exact View passed in and hands it again to each view that attaches and replays the
     * command.
     */
    inner class CheckboxClickCommand internal constructor(val checkbox: View) :
        ViewCommand<InterestingExercisePageView>("checkboxClick", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InterestingExercisePageView) {
            view.checkboxClick(checkbox)
        }
    }
    inner class ShowProgressCommand internal constructor(val visible: Boolean) :
        ViewCommand<InterestingExercisePageView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InterestingExercisePageView) {
            view.showProgress(visible)
        }
    }
    /**
     * Uses the same "showProgress" tag as ShowProgressCommand but is a different class. Because
     * matching is by class, both progress overloads can be queued and are replayed in call order.
     */
    inner class ShowProgress1Command internal constructor(
        val visible: Boolean,
        val isModal: Boolean
    ) : ViewCommand<InterestingExercisePageView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InterestingExercisePageView) {
            view.showProgress(visible, isModal)
        }
    }
    inner class ShowErrorCommand internal constructor(val msgType: BaseView.ErrorMessage) :
        ViewCommand<InterestingExercisePageView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InterestingExercisePageView) {
            view.showError(msgType)
        }
    }
    /**
     * Shares the "showError" tag with ShowErrorCommand, yet a text error does not displace a
     * queued ErrorMessage error, since the classes differ.
     */
    inner class ShowError1Command internal constructor(val text: String) :
        ViewCommand<InterestingExercisePageView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InterestingExercisePageView) {
            view.showError(text)
        }
    }
    /**
     * Takes no arguments. After the first finishActivity call it remains queued and is replayed on
     * every later attach.
     */
    inner class FinishActivityCommand internal constructor() :
        ViewCommand<InterestingExercisePageView>("finishActivity", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InterestingExercisePageView) {
            view.finishActivity()
        }
    }
    inner class FinishAffinityCommand internal constructor() :
        ViewCommand<InterestingExercisePageView>("finishAffinity", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InterestingExercisePageView) {
            view.finishAffinity()
        }
    }
}
