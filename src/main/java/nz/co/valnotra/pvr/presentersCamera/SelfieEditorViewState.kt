/*
 * Keeps a queue of SelfieEditorView calls so views that attach later are brought up to date. Each
 * override wraps its arguments in a matching inner command and lets mViewCommands.beforeApply file
 * that command under its strategy. It then calls the same method on every attached view and
 * finishes with afterApply. With no view attached it returns after beforeApply, so the command
 * waits in the queue and MvpViewState replays it on attach, unless its strategy never queued it.
 */
package nz.co.valnotra.pvr.presentersCamera

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import java.io.File

import nz.co.valnotra.pvr.base.BaseView

/**
 * Records view commands and forwards them to the attached views.
 */
class `SelfieEditorView$$State`: MvpViewState<SelfieEditorView>(), SelfieEditorView {
    /**
     * Under AddToEndSingleStrategy, beforeApply drops an earlier queued command of the same class
     * before appending this one. After setItem(a) and then setItem(b), only b is replayed to a new
     * view.
     */
    override fun setItem(item: SelfieEditorView.Item) {
        val cmd = SetItemCommand(item)
        mViewCommands.beforeApply(cmd)
        // Returning here skips afterApply; with no views there is nobody to call now, so delivery
        // is left to replay from the queue.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setItem(item)
        }
        mViewCommands.afterApply(cmd)
    }

    /**
     * The command keeps the exact Item it was built with, so a replay hands a new view that same
     * object.
     */
    inner class SetItemCommand(val item: SelfieEditorView.Item): ViewCommand<SelfieEditorView>("setItem", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: SelfieEditorView) {
            viewState.setItem(item)
        }
    }

    /**
     * SkipStrategy leaves the queue untouched in both beforeApply and afterApply, so a share
     * requested while no view is attached is dropped and never run later.
     */
    override fun shareFile(tmpFile: File) {
        val cmd = ShareFileCommand(tmpFile)
        mViewCommands.beforeApply(cmd)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.shareFile(tmpFile)
        }
        mViewCommands.afterApply(cmd)
    }

    inner class ShareFileCommand(val tmpFile: File): ViewCommand<SelfieEditorView>("shareFile", SkipStrategy::class.java) {
        override fun apply(viewState: SelfieEditorView) {
            viewState.shareFile(tmpFile)
        }
    }

    /**
     * OneExecutionStateStrategy appends in beforeApply and removes in afterApply, so the save runs
     * once on the views present. If none are attached, the early return leaves it queued, and it
     * runs once on the next attach.
     */
    override fun saveToGallery(fileName: String) {
        val cmd = SaveToGalleryCommand(fileName)
        mViewCommands.beforeApply(cmd)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.saveToGallery(fileName)
        }
        mViewCommands.afterApply(cmd)
    }

    inner class SaveToGalleryCommand(val fileName: String): ViewCommand<SelfieEditorView>("saveToGallery", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: SelfieEditorView) {
            viewState.saveToGallery(fileName)
        }
    }

    override fun showProgress(visible: Boolean) {
        val cmd = ShowProgressCommand(visible)
        mViewCommands.beforeApply(cmd)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showProgress(visible)
        }
        mViewCommands.afterApply(cmd)
    }

    /**
     * ShowProgressCommand and ShowProgress1Command are separate classes, so AddToEndSingle
     * replaces only its own kind. A queued one-argument call and a queued two-argument call can
     * both be replayed, in the order they were last made.
     */
    inner class ShowProgressCommand(val visible: Boolean): ViewCommand<SelfieEditorView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: SelfieEditorView) {
            viewState.showProgress(visible)
        }
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val cmd = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(cmd)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showProgress(visible, isModal)
        }
        mViewCommands.afterApply(cmd)
    }

    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean): ViewCommand<SelfieEditorView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: SelfieEditorView) {
            viewState.showProgress(visible, isModal)
        }
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        val cmd = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(cmd)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showError(msgType)
        }
        mViewCommands.afterApply(cmd)
    }

    /**
     * The two showError overloads use separate command classes, so a queued ErrorMessage error and
     * a queued text error can both reach a newly attached view.
     */
    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage): ViewCommand<SelfieEditorView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: SelfieEditorView) {
            viewState.showError(msgType)
        }
    }

    override fun showError(text: String) {
        val cmd = ShowError1Command(text)
        mViewCommands.beforeApply(cmd)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showError(text)
        }
        mViewCommands.afterApply(cmd)
    }

    inner class ShowError1Command(val text: String): ViewCommand<SelfieEditorView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: SelfieEditorView) {
            viewState.showError(text)
        }
    }

    /**
     * This command is queued like the other AddToEndSingle calls, so a view that attaches after
     * finishActivity was requested receives finishActivity again on replay.
     */
    override fun finishActivity() {
        val cmd = FinishActivityCommand()
        mViewCommands.beforeApply(cmd)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.finishActivity()
        }
        mViewCommands.afterApply(cmd)
    }

    inner class FinishActivityCommand: ViewCommand<SelfieEditorView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: SelfieEditorView) {
            viewState.finishActivity()
        }
    }

    /**
     * This follows the same queueing as finishActivity, but it is kept apart from it because the
     * two are different command classes.
     */
    override fun finishAffinity() {
        val cmd = FinishAffinityCommand()
        mViewCommands.beforeApply(cmd)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.finishAffinity()
        }
        mViewCommands.afterApply(cmd)
    }

    inner class FinishAffinityCommand: ViewCommand<SelfieEditorView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: SelfieEditorView) {
            viewState.finishAffinity()
        }
    }

}
