/*
 * Relays GenderIdentityPresenter's view calls to any attached GenderIdentityPageView and keeps a
 * replayable record of them. Each method first registers a command in the shared mViewCommands
 * queue, then forwards the call to every view in mViews, then calls afterApply. All commands use
 * AddToEndSingleStrategy, so the queue holds at most one command of each class, the newest at the
 * end. A view that attaches later has that queue replayed to it. beforeApply must run before the
 * empty-views return so that calls made while no view is attached are still kept.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

import nz.co.valnotra.pvr.base.BaseView

class `GenderIdentityPageView$$State` : MvpViewState<GenderIdentityPageView>(), GenderIdentityPageView {

    /**
     * checkBoxSwitch takes no arguments, so repeated calls leave a single CheckBoxSwitchCommand
     * queued, and a view attaching later gets exactly one checkBoxSwitch call.
     */
    override fun checkBoxSwitch() {
        val command = CheckBoxSwitchCommand()
        mViewCommands.beforeApply(command)
        // With no view attached the method returns after queuing and skips afterApply. The command
        // waits in mViewCommands and is applied once a view attaches.
        if( mViews == null || mViews!!.isEmpty() ) {
            return
        }
        for(view in mViews!!) {
            view.checkBoxSwitch()
        }
        mViewCommands.afterApply(command)
    }


    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)
        if( mViews == null || mViews!!.isEmpty() ) {
            return
        }
        for(view in mViews!!) {
            view.showProgress(visible)
        }
        mViewCommands.afterApply(command)
    }


    /**
     * ShowProgress1Command is a different class from ShowProgressCommand, so each can stay queued
     * at the same time. For example, showProgress(true) followed by showProgress(false, true)
     * keeps both commands, and both are replayed in that order.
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
     * ShowError1Command and ShowErrorCommand are separate classes, so an error given as text does
     * not replace a queued error given as msgType, and both replay.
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
     * afterApply under AddToEndSingleStrategy removes nothing, so FinishActivityCommand remains
     * queued and is sent again to any view that attaches later.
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
     * Holds no data; during replay, apply only calls checkBoxSwitch on the view.
     */
    inner class CheckBoxSwitchCommand : ViewCommand<GenderIdentityPageView>("checkBoxSwitch", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GenderIdentityPageView) {
            view.checkBoxSwitch()
        }
    }


    /**
     * visible is stored in the command so the most recent value can be re-sent to a view attaching
     * later.
     */
    inner class ShowProgressCommand constructor( @JvmField val visible: Boolean) : ViewCommand<GenderIdentityPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GenderIdentityPageView) {
            view.showProgress(visible)
        }
    }


    inner class ShowProgress1Command constructor( @JvmField val visible: Boolean, @JvmField val isModal: Boolean) : ViewCommand<GenderIdentityPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GenderIdentityPageView) {
            view.showProgress(visible,isModal)
        }
    }


    inner class ShowErrorCommand constructor( @JvmField val msgType: BaseView.ErrorMessage) : ViewCommand<GenderIdentityPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GenderIdentityPageView) {
            view.showError(msgType)
        }
    }


    inner class ShowError1Command constructor( @JvmField val text: String) : ViewCommand<GenderIdentityPageView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GenderIdentityPageView) {
            view.showError(text)
        }
    }


    inner class FinishActivityCommand : ViewCommand<GenderIdentityPageView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GenderIdentityPageView) {
            view.finishActivity()
        }
    }


    inner class FinishAffinityCommand : ViewCommand<GenderIdentityPageView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GenderIdentityPageView) {
            view.finishAffinity()
        }
    }
}
