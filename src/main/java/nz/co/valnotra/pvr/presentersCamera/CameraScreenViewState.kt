/*
 * Records each CameraScreenView call as a command in the Moxy view-state queue and forwards it to
 * every attached view, so a view that attaches later is replayed the queued commands. Each
 * override builds its command, queues it with beforeApply, stops if no view is attached, calls
 * every view, then calls afterApply. The nested command classes keep the call's arguments and
 * repeat the call in apply.
 */
package nz.co.valnotra.pvr.presentersCamera

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

import nz.co.valnotra.pvr.base.BaseView

class `CameraScreenView$$State` : MvpViewState<CameraScreenView>(), CameraScreenView {
    /**
     * With no view attached, the command stays in the queue from beforeApply, so
     * showProgress(true) called before attach still shows progress once a view attaches;
     * afterApply is skipped in that case.
     */
    override fun showProgress(progress: Boolean) {
        val command = ShowProgressCommand(progress)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showProgress(progress)
        }
        // afterApply runs only after every attached view has received the call, so the strategy
        // acts on the command once it has been delivered.
        mViewCommands.afterApply(command)
    }

    override fun showProgress(progress: Boolean, isModal: Boolean) {
        val command = ShowProgress1Command(progress, isModal)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showProgress(progress, isModal)
        }
        mViewCommands.afterApply(command)
    }

    override fun showError(error: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(error)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showError(error)
        }
        mViewCommands.afterApply(command)
    }

    override fun showError(error: String) {
        val command = ShowError1Command(error)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showError(error)
        }
        mViewCommands.afterApply(command)
    }

    override fun finishActivity() {
        val command = FinishActivityCommand()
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
        val command = FinishAffinityCommand()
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
     * Each command's apply repeats the original call with the stored arguments; the string passed
     * to ViewCommand is the tag, and the strategy class decides how the queue keeps the command.
     */
    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<CameraScreenView>("showProgress", AddToEndSingleStrategy::class.java) { override fun apply(view: CameraScreenView) { view.showProgress(visible) } }
    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) : ViewCommand<CameraScreenView>("showProgress", AddToEndSingleStrategy::class.java) { override fun apply(view: CameraScreenView) { view.showProgress(visible, isModal) } }
    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<CameraScreenView>("showError", AddToEndSingleStrategy::class.java) { override fun apply(view: CameraScreenView) { view.showError(msgType) } }
    inner class ShowError1Command(val text: String) : ViewCommand<CameraScreenView>("showError", AddToEndSingleStrategy::class.java) { override fun apply(view: CameraScreenView) { view.showError(text) } }
    inner class FinishActivityCommand : ViewCommand<CameraScreenView>("finishActivity", AddToEndSingleStrategy::class.java) { override fun apply(view: CameraScreenView) { view.finishActivity() } }
    /**
     * Takes no arguments, so apply has nothing to restore and only repeats the call.
     */
    inner class FinishAffinityCommand : ViewCommand<CameraScreenView>("finishAffinity", AddToEndSingleStrategy::class.java) { override fun apply(view: CameraScreenView) { view.finishAffinity() } }
}
