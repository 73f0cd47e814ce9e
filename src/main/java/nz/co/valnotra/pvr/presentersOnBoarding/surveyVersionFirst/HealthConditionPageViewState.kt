/*
 * Records and forwards HealthConditionPageView calls for Moxy, so a view that attaches later still
 * receives the current state. Each override wraps its arguments in a command and hands it to
 * mViewCommands.beforeApply, which queues it. It then calls the same method on every attached view
 * and finally calls afterApply. The inner command classes hold the arguments and replay them
 * through apply when a view attaches. Every command uses AddToEndSingleStrategy, so the queue
 * keeps at most one command per command class.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import android.view.View
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.pvr.base.BaseView

/**
 * HealthConditionPresenter$$ViewStateProvider instantiates this class by this exact name, so
 * renaming it needs the matching change there.
 */
class `HealthConditionPageView$$State` : MvpViewState<HealthConditionPageView>(), HealthConditionPageView {
    override fun checkboxClick(checkbox: View) {
        val command = CheckboxClickCommand(checkbox)
        // Queuing happens before the view check, so the call is kept even when no view is
        // attached. AddToEndSingleStrategy drops any earlier CheckboxClickCommand and appends this
        // one, so only the latest checkbox is replayed.
        mViewCommands.beforeApply(command)
        // With no attached view, nothing is called now and afterApply is skipped. The queued
        // command is delivered once a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: HealthConditionPageView in mViews) {
            view.checkboxClick (checkbox)
        }

        // Reached only after every attached view has handled the call.
        mViewCommands.afterApply(command)
    }
    override fun checkboxNoConditionClick(checkbox: View) {
        val command = CheckboxNoConditionClickCommand(checkbox)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: HealthConditionPageView in mViews) {
            view.checkboxNoConditionClick(checkbox)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The overrides inherited from BaseView follow the same queue-then-forward pattern as the
     * checkbox methods.
     */
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: HealthConditionPageView in mViews) {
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

        for (view: HealthConditionPageView in mViews) {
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

        for (view: HealthConditionPageView in mViews) {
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

        for (view: HealthConditionPageView in mViews) {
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

        for (view: HealthConditionPageView in mViews) {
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

        for (view: HealthConditionPageView in mViews) {
            view.finishAffinity ()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the Android View it was given, so a replay to a re-attached view passes that same View
     * object.
     */
    inner class CheckboxClickCommand internal constructor(val checkbox: View) :
        ViewCommand<HealthConditionPageView>("checkboxClick", AddToEndSingleStrategy::class.java) {

        override fun apply(view: HealthConditionPageView) {
            view.checkboxClick(checkbox)
        }
    }
    inner class CheckboxNoConditionClickCommand internal constructor(val checkbox: View) :
        ViewCommand<HealthConditionPageView>("checkboxNoConditionClick", AddToEndSingleStrategy::class.java) {

        override fun apply(view: HealthConditionPageView) {
            view.checkboxNoConditionClick(checkbox)
        }
    }
    inner class ShowProgressCommand internal constructor(val visible: Boolean) :
        ViewCommand<HealthConditionPageView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: HealthConditionPageView) {
            view.showProgress(visible)
        }
    }
    /**
     * Shares the tag "showProgress" with ShowProgressCommand but is a separate class, and
     * AddToEndSingleStrategy matches by class. Both progress overloads can therefore sit in the
     * queue at once: showProgress(true) followed by showProgress(false, true) leaves both,
     * replayed in that order.
     */
    inner class ShowProgress1Command internal constructor(
        val visible: Boolean,
        val isModal: Boolean
    ) : ViewCommand<HealthConditionPageView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: HealthConditionPageView) {
            view.showProgress(visible, isModal)
        }
    }
    inner class ShowErrorCommand internal constructor(val msgType: BaseView.ErrorMessage) :
        ViewCommand<HealthConditionPageView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: HealthConditionPageView) {
            view.showError(msgType)
        }
    }
    /**
     * Likewise shares the "showError" tag with ShowErrorCommand, so a text error does not replace
     * a queued ErrorMessage error.
     */
    inner class ShowError1Command internal constructor(val text: String) :
        ViewCommand<HealthConditionPageView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: HealthConditionPageView) {
            view.showError(text)
        }
    }
    /**
     * Carries no arguments. Once queued, it stays and is replayed on each attach until a later
     * FinishActivityCommand replaces it.
     */
    inner class FinishActivityCommand internal constructor() :
        ViewCommand<HealthConditionPageView>("finishActivity", AddToEndSingleStrategy::class.java) {

        override fun apply(view: HealthConditionPageView) {
            view.finishActivity()
        }
    }
    inner class FinishAffinityCommand internal constructor() :
        ViewCommand<HealthConditionPageView>("finishAffinity", AddToEndSingleStrategy::class.java) {

        override fun apply(view: HealthConditionPageView) {
            view.finishAffinity()
        }
    }
}
