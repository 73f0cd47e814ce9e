/*
 * Implements the collage-editing view contract as a state holder between the presenter and any
 * attached views. Each call wraps its arguments in a small inner command and lets the command
 * queue apply that command's strategy. It then forwards the call to every attached view and lets
 * the queue finish the strategy. Commands kept in the queue are replayed onto views that attach
 * later, so photos, measures and selection survive a view being recreated. The strategy class
 * given to each command mirrors the annotation on the matching interface method.
 */
package nz.co.valnotra.pvr.presentersCamera

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import nz.co.valnotra.m.pojo.FileImage
import nz.co.valnotra.m.pojo.Measurements
import nz.co.valnotra.m.pojo.UserPhotoCollage
import nz.co.valnotra.pvr.base.BaseView
import java.io.File
import java.util.Date

class `CollageEditView$$State` : MvpViewState<CollageEditView?>(), CollageEditView {
    /**
     * Pattern used by every method below: build a command holding the arguments, call beforeApply
     * so AddToEndSingleStrategy drops the older queued command of this kind and appends this one,
     * deliver the call to each view, then call afterApply.
     */
    override fun setCollagePhotos(collage: UserPhotoCollage) {
        val command: ViewCommand<CollageEditView?> = SetCollagePhotosCommand(collage)
        // beforeApply runs before the view check so the command is queued even when no view is
        // attached, and it is then replayed when one attaches.
        mViewCommands.beforeApply(command)
        // With no attached view the method returns without calling afterApply; for
        // AddToEndSingleStrategy this changes nothing, because the command is already queued.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            // view!! throws if the set holds a null entry; every attached view gets the same
            // arguments.
            view!!.setCollagePhotos(collage)
        }
        // afterApply runs only after the views are updated, which lets strategies that act after
        // execution, such as OneExecutionStateStrategy, clean up the queue.
        mViewCommands.afterApply(command)
    }

    /**
     * The command stores its arguments in fields so apply can repeat the exact call when the queue
     * replays it onto a newly attached view. The first constructor argument is the command's tag
     * and the second its strategy.
     */
    inner class SetCollagePhotosCommand internal constructor(@JvmField val collage: UserPhotoCollage) : ViewCommand<CollageEditView?>("setCollagePhotos", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CollageEditView?) {
            view!!.setCollagePhotos(collage)
        }
    }

    /**
     * Left and right measures are separate commands, so setting one side never replaces the other
     * in the replay queue. A null measure is stored and replayed like any other value.
     */
    override fun setLeftMeasure(measure: Measurements?, weekNum: Int) {
        val command: ViewCommand<CollageEditView?> = SetLeftMeasureCommand(measure, weekNum)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view!!.setLeftMeasure(measure, weekNum)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetLeftMeasureCommand internal constructor(@JvmField val measure: Measurements?, @JvmField val weekNum: Int) : ViewCommand<CollageEditView?>("setLeftMeasure", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CollageEditView?) {
            view!!.setLeftMeasure(measure, weekNum)
        }
    }

    override fun setRightMeasure(measure: Measurements?, weekNum: Int) {
        val command: ViewCommand<CollageEditView?> = SetRightMeasureCommand(measure, weekNum)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view!!.setRightMeasure(measure, weekNum)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetRightMeasureCommand internal constructor(@JvmField val measure: Measurements?, @JvmField val weekNum: Int) : ViewCommand<CollageEditView?>("setRightMeasure", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CollageEditView?) {
            view!!.setRightMeasure(measure, weekNum)
        }
    }

    override fun setSelected(side: CollageEditView.Selected) {
        val command: ViewCommand<CollageEditView?> = SetSelectedCommand(side)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view!!.setSelected(side)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetSelectedCommand internal constructor(@JvmField val side: CollageEditView.Selected) : ViewCommand<CollageEditView?>("setSelected", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CollageEditView?) {
            view!!.setSelected(side)
        }
    }

    /**
     * Both flags travel in one command, so replay restores them together. For example,
     * setCan(true, false) followed by setCan(false, false) leaves only the second pair queued.
     */
    override fun setCan(canMeasure: Boolean, canCrop: Boolean) {
        val command: ViewCommand<CollageEditView?> = SetCanCommand(canMeasure, canCrop)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view!!.setCan(canMeasure, canCrop)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetCanCommand internal constructor(@JvmField val canMeasure: Boolean, @JvmField val canCrop: Boolean) : ViewCommand<CollageEditView?>("setCan", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CollageEditView?) {
            view!!.setCan(canMeasure, canCrop)
        }
    }

    /**
     * Under OneExecutionStateStrategy the warning is queued, shown once to the attached views, and
     * removed in afterApply, so recreating the view does not show it again.
     */
    override fun showMeasureWarning(side: CollageEditView.Selected) {
        val command: ViewCommand<CollageEditView?> = ShowMeasureWarningCommand(side)
        mViewCommands.beforeApply(command)
        // If no view is attached, afterApply is skipped and the warning stays queued. The next
        // view to attach shows it, and it is removed at that point.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view!!.showMeasureWarning(side)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowMeasureWarningCommand internal constructor(@JvmField val side: CollageEditView.Selected) : ViewCommand<CollageEditView?>("showMeasureWarning", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CollageEditView?) {
            view!!.showMeasureWarning(side)
        }
    }

    /**
     * Same one-shot handling as showMeasureWarning: the dialog request, with its side and date,
     * opens once and is not replayed on a recreated view.
     */
    override fun showAddMeasureDialog(side: CollageEditView.Selected, date: Date) {
        val command: ViewCommand<CollageEditView?> = ShowAddMeasureDialogCommand(side, date)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view!!.showAddMeasureDialog(side, date)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowAddMeasureDialogCommand internal constructor(@JvmField val side: CollageEditView.Selected, @JvmField val date: Date) : ViewCommand<CollageEditView?>("showAddMeasureDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CollageEditView?) {
            view!!.showAddMeasureDialog(side, date)
        }
    }

    /**
     * Both images and the visibility flag form one command, so the latest call alone decides what
     * a restored view shows; null images are kept as null.
     */
    override fun showCrop(fileImageLeft: FileImage?, fileImageRight: FileImage?, isShowCrop: Boolean) {
        val command: ViewCommand<CollageEditView?> = ShowCropCommand(fileImageLeft, fileImageRight, isShowCrop)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view!!.showCrop(fileImageLeft, fileImageRight, isShowCrop)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowCropCommand internal constructor(@JvmField val fileImageLeft: FileImage?, @JvmField val fileImageRight: FileImage?, @JvmField val isShowCrop: Boolean) : ViewCommand<CollageEditView?>("showCrop", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CollageEditView?) {
            view!!.showCrop(fileImageLeft, fileImageRight, isShowCrop)
        }
    }

    /**
     * SkipStrategy never stores the command, so the save request reaches only views attached at
     * this moment.
     */
    override fun requestSaveFile(fileName: String) {
        val command: ViewCommand<CollageEditView?> = RequestSaveFileCommand(fileName)
        mViewCommands.beforeApply(command)
        // With no attached view the request is lost: nothing was queued, so nothing is replayed
        // later.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view!!.requestSaveFile(fileName)
        }
        mViewCommands.afterApply(command)
    }

    inner class RequestSaveFileCommand internal constructor(@JvmField val fileName: String) : ViewCommand<CollageEditView?>("requestSaveFile", SkipStrategy::class.java) {
        override fun apply(view: CollageEditView?) {
            view!!.requestSaveFile(fileName)
        }
    }

    /**
     * Like requestSaveFile, the share request is delivered immediately or not at all.
     */
    override fun requestShareFile(file: File) {
        val command: ViewCommand<CollageEditView?> = RequestShareFileCommand(file)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view!!.requestShareFile(file)
        }
        mViewCommands.afterApply(command)
    }

    inner class RequestShareFileCommand internal constructor(@JvmField val file: File) : ViewCommand<CollageEditView?>("requestShareFile", SkipStrategy::class.java) {
        override fun apply(view: CollageEditView?) {
            view!!.requestShareFile(file)
        }
    }

    /**
     * showProgress and showError come from BaseView and follow the same pattern with
     * AddToEndSingleStrategy, so a restored view shows the last progress and error state.
     */
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view!!.showProgress(visible)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowProgressCommand internal constructor(@JvmField val visible: Boolean) : ViewCommand<CollageEditView?>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CollageEditView?) {
            view!!.showProgress(visible)
        }
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command: ViewCommand<CollageEditView?> = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view!!.showProgress(visible, isModal)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The two-argument overload needs its own command class because that class must store both
     * arguments. Its tag is the same string, showProgress, as the one-argument form.
     */
    inner class ShowProgress1Command internal constructor(@JvmField val visible: Boolean, @JvmField val isModal: Boolean) : ViewCommand<CollageEditView?>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CollageEditView?) {
            view!!.showProgress(visible, isModal)
        }
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        val command: ViewCommand<CollageEditView?> = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view!!.showError(msgType)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Stores the message type so a recreated view is shown the same error again on replay.
     */
    inner class ShowErrorCommand internal constructor(@JvmField val msgType: BaseView.ErrorMessage) : ViewCommand<CollageEditView?>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CollageEditView?) {
            view!!.showError(msgType)
        }
    }

    override fun showError(text: String) {
        val command: ViewCommand<CollageEditView?> = ShowError1Command(text)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view!!.showError(text)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The text-based overload of showError; like the message-type form, it is kept for replay.
     */
    inner class ShowError1Command internal constructor(@JvmField val text: String) : ViewCommand<CollageEditView?>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CollageEditView?) {
            view!!.showError(text)
        }
    }

    /**
     * finishActivity stays in the queue under AddToEndSingleStrategy, so a view attaching after
     * this call also receives it on replay.
     */
    override fun finishActivity() {
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view!!.finishActivity()
        }
        mViewCommands.afterApply(command)
    }

    inner class FinishActivityCommand internal constructor() : ViewCommand<CollageEditView?>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CollageEditView?) {
            view!!.finishActivity()
        }
    }

    /**
     * finishAffinity is handled the same way, replaying onto any view that attaches later.
     */
    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view!!.finishAffinity()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Takes no arguments, so apply simply repeats the call on the given view.
     */
    inner class FinishAffinityCommand internal constructor() : ViewCommand<CollageEditView?>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CollageEditView?) {
            view!!.finishAffinity()
        }
    }
}
