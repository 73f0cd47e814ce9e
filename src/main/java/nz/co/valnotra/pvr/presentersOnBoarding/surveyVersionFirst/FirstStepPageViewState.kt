/*
 * Records each FirstStepPageView call as a command in mViewCommands and forwards it to every
 * attached view, so FirstStepPresenter can issue calls whether or not a view is present. Only
 * BaseView's calls appear here. Each command class carries its method name and
 * AddToEndSingleStrategy, which keeps one queued instance per class.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.pvr.base.BaseView

open class `FirstStepPageView$$State` : MvpViewState<FirstStepPageView>(), FirstStepPageView {
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        // Queues before delivery, so a command that reaches no view is still held for the next
        // view to attach.
        mViewCommands.beforeApply(command)
        // mViews is checked for null as well as emptiness before iterating; returning early skips
        // afterApply.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showProgress(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The queue calls apply to replay this call on a view that attaches later, using the visible
     * flag captured when the call was made.
     */
    open inner class ShowProgressCommand(val visible: Boolean) :
        ViewCommand<FirstStepPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FirstStepPageView) {
            view.showProgress(visible)
        }
    }

    /**
     * Queued as ShowProgress1Command, a separate class from ShowProgressCommand, so a queued
     * one-argument showProgress survives this call and both are replayed.
     */
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showProgress(visible, isModal)
        }
        mViewCommands.afterApply(command)
    }

    open inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) :
        ViewCommand<FirstStepPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FirstStepPageView) {
            view.showProgress(visible, isModal)
        }
    }

    override fun showError(message: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showError(message)
        }
        mViewCommands.afterApply(command)
    }

    open inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) :
        ViewCommand<FirstStepPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FirstStepPageView) {
            view.showError(msgType)
        }
    }

    /**
     * Text errors use ShowError1Command, so text errors and ErrorMessage errors are deduplicated
     * independently despite the shared "showError" tag.
     */
    override fun showError(text: String) {
        val command = ShowError1Command(text)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showError(text)
        }
        mViewCommands.afterApply(command)
    }

    open inner class ShowError1Command(val text: String) :
        ViewCommand<FirstStepPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FirstStepPageView) {
            view.showError(text)
        }
    }

    /**
     * Delivered to each attached view in turn; if two views are attached, both are asked to
     * finish.
     */
    override fun finishActivity() {
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.finishActivity()
        }
        mViewCommands.afterApply(command)
    }

    open inner class FinishActivityCommand :
        ViewCommand<FirstStepPageView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FirstStepPageView) {
            view.finishActivity()
        }
    }

    /**
     * As with finishActivity, the command stays in the queue after delivery.
     */
    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.finishAffinity()
        }
        mViewCommands.afterApply(command)
    }

    open inner class FinishAffinityCommand :
        ViewCommand<FirstStepPageView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FirstStepPageView) {
            view.finishAffinity()
        }
    }
}
