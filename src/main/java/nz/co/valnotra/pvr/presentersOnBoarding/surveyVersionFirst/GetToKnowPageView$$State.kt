/*
 * Sits between GetToKnowPresenter and any attached GetToKnowPageView, recording each view call so
 * it can be replayed. Every method builds a command and registers it in the shared mViewCommands
 * queue before the call reaches the views in mViews, then finishes with afterApply. Because every
 * command uses AddToEndSingleStrategy, a new command displaces a queued one of the same class and
 * goes to the end. A view that attaches later receives the surviving commands in queue order.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

import nz.co.valnotra.pvr.base.BaseView

class `GetToKnowPageView$$State` : MvpViewState<GetToKnowPageView>(), GetToKnowPageView {

    /**
     * Repeated showProgress(visible) calls keep only the latest ShowProgressCommand. For example,
     * true then false leaves just false to replay.
     */
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)
        // When no view is attached the call stops here, after queuing. The command is delivered
        // when a view attaches, and afterApply is skipped.
        if( mViews == null || mViews!!.isEmpty() ) {
            return
        }
        for(view in mViews!!) {
            view.showProgress(visible)
        }
        mViewCommands.afterApply(command)
    }


    /**
     * ShowProgress1Command is its own class, so it sits alongside, rather than replacing, a queued
     * one-argument showProgress command.
     */
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgress1Command(visible,isModal)
        mViewCommands.beforeApply(command)
        if( mViews == null || mViews!!.isEmpty() ) {
            return
        }
        for(view in mViews!!) {
            view.showProgress(visible,isModal)
        }
        mViewCommands.afterApply(command)
    }


    override fun showError(msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(command)
        if( mViews == null || mViews!!.isEmpty() ) {
            return
        }
        for(view in mViews!!) {
            view.showError(msgType)
        }
        mViewCommands.afterApply(command)
    }


    /**
     * The text overload queues ShowError1Command, which is separate from the msgType overload's
     * ShowErrorCommand, so each kind of error keeps its own latest entry.
     */
    override fun showError(text: String) {
        val command = ShowError1Command(text)
        mViewCommands.beforeApply(command)
        if( mViews == null || mViews!!.isEmpty() ) {
            return
        }
        for(view in mViews!!) {
            view.showError(text)
        }
        mViewCommands.afterApply(command)
    }


    /**
     * finishActivity stays in the queue after delivery, because AddToEndSingleStrategy's
     * afterApply drops nothing, so later-attaching views receive it too.
     */
    override fun finishActivity() {
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)
        if( mViews == null || mViews!!.isEmpty() ) {
            return
        }
        for(view in mViews!!) {
            view.finishActivity()
        }
        mViewCommands.afterApply(command)
    }


    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)
        if( mViews == null || mViews!!.isEmpty() ) {
            return
        }
        for(view in mViews!!) {
            view.finishAffinity()
        }
        mViewCommands.afterApply(command)
    }


    /**
     * Keeps visible as a field so the same value is passed again when the command is replayed.
     */
    inner class ShowProgressCommand constructor( @JvmField val visible: Boolean) : ViewCommand<GetToKnowPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GetToKnowPageView) {
            view.showProgress(visible)
        }
    }


    inner class ShowProgress1Command constructor( @JvmField val visible: Boolean, @JvmField val isModal: Boolean) : ViewCommand<GetToKnowPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GetToKnowPageView) {
            view.showProgress(visible,isModal)
        }
    }


    inner class ShowErrorCommand constructor( @JvmField val msgType: BaseView.ErrorMessage) : ViewCommand<GetToKnowPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GetToKnowPageView) {
            view.showError(msgType)
        }
    }


    inner class ShowError1Command constructor( @JvmField val text: String) : ViewCommand<GetToKnowPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GetToKnowPageView) {
            view.showError(text)
        }
    }


    inner class FinishActivityCommand : ViewCommand<GetToKnowPageView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GetToKnowPageView) {
            view.finishActivity()
        }
    }


    inner class FinishAffinityCommand : ViewCommand<GetToKnowPageView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GetToKnowPageView) {
            view.finishAffinity()
        }
    }
}
