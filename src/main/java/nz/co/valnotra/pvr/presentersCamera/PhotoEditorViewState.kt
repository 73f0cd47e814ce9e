/*
 * Keeps a record of the photo editor's view calls so that a view attaching later can be brought up
 * to date. Each view method builds a command and passes it to the command queue's beforeApply,
 * which applies the command's strategy. It then calls the same method on every attached view and
 * ends with afterApply. Commands under AddToEndSingleStrategy stay in the queue and are replayed
 * through their apply methods. SkipStrategy commands reach only the views present at call time.
 * The strategies are written into each command by hand and must match the annotations on
 * PhotoEditorView.
 */
package nz.co.valnotra.pvr.presentersCamera

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import nz.co.valnotra.pvr.base.BaseView
import java.io.File

// Records each view call as a command and forwards it to the attached views
class `PhotoEditorView$$State` : MvpViewState<PhotoEditorView>(), PhotoEditorView {
    override fun setItem(item: PhotoEditorView.Item) {
        val command = SetItemCommand(item)
        // beforeApply runs before any view is touched, so the command is recorded even when no
        // view is attached. Under SkipStrategy it is dropped instead.
        mViewCommands.beforeApply(command)
        // With no attached views nothing is called now and afterApply is not reached. An
        // AddToEndSingleStrategy command still waits in the queue and is applied through its apply
        // method once a view attaches.
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.setItem(item)
            }
            // afterApply runs only after every attached view has received the call.
            mViewCommands.afterApply(command)
        }
    }

    override fun setResultFile(file: File) {
        val command = SetResultFileCommand(file)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.setResultFile(file)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showAddMeasureDialog() {
        val command = ShowAddMeasureDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.showAddMeasureDialog()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showMeasure(wrapper: BasePhotoView.MeasurementsWrapper) {
        val command = ShowMeasureCommand(wrapper)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.showMeasure(wrapper)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun requestSaveFile(fileName: String) {
        val command = RequestSaveFileCommand(fileName)
        // Under SkipStrategy this request is not stored. If no view is attached at this moment,
        // the save request is lost and never replayed.
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.requestSaveFile(fileName)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun requestShareFile(file: File) {
        // As with requestSaveFile, a share request made while no view is attached is lost.
        val command = RequestShareFileCommand(file)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.requestShareFile(file)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showProgress(visible: Boolean) {
        // Under AddToEndSingleStrategy a later call of the same command replaces this one in the
        // queue. For example, showProgress(true) followed by showProgress(false) replays only
        // false to a view that attaches afterwards.
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.showProgress(visible)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgressModalCommand(visible, isModal)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.showProgress(visible, isModal)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.showError(msgType)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showError(msg: String) {
        val command = ShowErrorTextCommand(msg)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.showError(msg)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Kept under AddToEndSingleStrategy, so a view that attaches after this call is finished again
     * when the queue is replayed.
     */
    override fun finishActivity() {
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.finishActivity()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.finishAffinity()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Holds the item so the latest setItem call can be replayed on a newly attached view. The tag
     * string names the view method.
     */
    inner class SetItemCommand(val item: PhotoEditorView.Item) : ViewCommand<PhotoEditorView>("setItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhotoEditorView) {
            view.setItem(item)
        }
    }

    inner class SetResultFileCommand(val file: File) : ViewCommand<PhotoEditorView>("setResultFile", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhotoEditorView) {
            view.setResultFile(file)
        }
    }

    inner class ShowAddMeasureDialogCommand : ViewCommand<PhotoEditorView>("showAddMeasureDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhotoEditorView) {
            view.showAddMeasureDialog()
        }
    }

    inner class ShowMeasureCommand(val measurements: BasePhotoView.MeasurementsWrapper) : ViewCommand<PhotoEditorView>("showMeasure", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhotoEditorView) {
            view.showMeasure(measurements)
        }
    }

    /**
     * Uses SkipStrategy to match the annotation on requestSaveFile. The command is built but never
     * kept for replay.
     */
    inner class RequestSaveFileCommand(val fileName: String) : ViewCommand<PhotoEditorView>("requestSaveFile", SkipStrategy::class.java) {
        override fun apply(view: PhotoEditorView) {
            view.requestSaveFile(fileName)
        }
    }

    inner class RequestShareFileCommand(val file: File) : ViewCommand<PhotoEditorView>("requestShareFile", SkipStrategy::class.java) {
        override fun apply(view: PhotoEditorView) {
            view.requestShareFile(file)
        }
    }

    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<PhotoEditorView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhotoEditorView) {
            view.showProgress(visible)
        }
    }

    /**
     * A separate class from ShowProgressCommand, carrying both flags for the two-argument
     * showProgress overload.
     */
    inner class ShowProgressModalCommand(val visible: Boolean, val isModal: Boolean) : ViewCommand<PhotoEditorView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhotoEditorView) {
            view.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<PhotoEditorView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhotoEditorView) {
            view.showError(msgType)
        }
    }

    inner class ShowErrorTextCommand(val text: String) : ViewCommand<PhotoEditorView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhotoEditorView) {
            view.showError(text)
        }
    }

    inner class FinishActivityCommand : ViewCommand<PhotoEditorView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhotoEditorView) {
            view.finishActivity()
        }
    }

    inner class FinishAffinityCommand : ViewCommand<PhotoEditorView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhotoEditorView) {
            view.finishAffinity()
        }
    }
}
