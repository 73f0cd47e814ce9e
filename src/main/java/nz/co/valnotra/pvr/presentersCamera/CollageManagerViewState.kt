/*
 * Forwards each CollageManagerView call to every attached view and records it as a Moxy command
 * that can be replayed to views that attach later. Each method wraps its arguments in a
 * ViewCommand and passes it to mViewCommands.beforeApply, whose strategy decides whether and where
 * it is stored. It then calls the same method on each view in mViews and finally runs afterApply.
 * Display calls use AddToEndSingleStrategy, so a newly attached view gets the latest call of each
 * kind. Save and share requests use SkipStrategy and are never stored.
 */
package nz.co.valnotra.pvr.presentersCamera

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import java.io.File
import nz.co.valnotra.m.pojo.Measurements
import nz.co.valnotra.m.pojo.UserPhotoCollage
import nz.co.valnotra.pvr.base.BaseView

class `CollageManagerView$$State`: MvpViewState<CollageManagerView>(), CollageManagerView {

    override fun setCollagePhotos(collage: UserPhotoCollage) {
        val command = SetCollagePhotosCommand(collage)
        mViewCommands.beforeApply(command)
        // Returning here after beforeApply leaves the command queued but skips afterApply. With no
        // view attached, the collage therefore appears only once a view attaches and the queue is
        // replayed.
        if(mViews == null || mViews.isEmpty()) return

        for(view in mViews) view.setCollagePhotos(collage)
        mViewCommands.afterApply(command)
    }

    /**
     * Holds the collage so that apply can give a later-attached view the same argument. The string
     * names the command within the view state.
     */
    inner class SetCollagePhotosCommand internal constructor(val collage: UserPhotoCollage):
            ViewCommand<CollageManagerView>("setCollagePhotos", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CollageManagerView) {
            view.setCollagePhotos(collage)
        }
    }

    override fun setLeftMeasure(measure: Measurements?, weekNum: Int) {
        val command = SetLeftMeasureCommand(measure, weekNum)
        mViewCommands.beforeApply(command)
        // A null measure is passed on and stored unchanged, so a view that attaches later is also
        // told this side has no measurement.
        if(mViews == null || mViews.isEmpty()) return

        for(view in mViews) view.setLeftMeasure(measure, weekNum)
        mViewCommands.afterApply(command)
    }

    /**
     * Left and right sides have separate command classes. Storing a new left measurement therefore
     * leaves the stored right one in place.
     */
    inner class SetLeftMeasureCommand internal constructor(val measure: Measurements?, val weekNum: Int):
            ViewCommand<CollageManagerView>("setLeftMeasure", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CollageManagerView) {
            view.setLeftMeasure(measure, weekNum)
        }
    }

    override fun setRightMeasure(measure: Measurements?, weekNum: Int) {
        val command = SetRightMeasureCommand(measure, weekNum)
        mViewCommands.beforeApply(command)
        if(mViews == null || mViews.isEmpty()) return

        for(view in mViews) view.setRightMeasure(measure, weekNum)
        mViewCommands.afterApply(command)
    }

    inner class SetRightMeasureCommand internal constructor(val measure: Measurements?, val weekNum: Int):
            ViewCommand<CollageManagerView>("setRightMeasure", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CollageManagerView) {
            view.setRightMeasure(measure, weekNum)
        }
    }

    override fun requestSaveFile(fileName: String) {
        val command = RequestSaveFileCommand(fileName)
        mViewCommands.beforeApply(command)
        // Under SkipStrategy, beforeApply stores nothing. If no view is attached at this point,
        // the save request is dropped rather than delivered later.
        if(mViews == null || mViews.isEmpty()) return

        for(view in mViews) view.requestSaveFile(fileName)
        mViewCommands.afterApply(command)
    }

    inner class RequestSaveFileCommand internal constructor(val fileName: String):
            ViewCommand<CollageManagerView>("requestSaveFile", SkipStrategy::class.java) {

        override fun apply(view: CollageManagerView) {
            view.requestSaveFile(fileName)
        }
    }

    override fun requestShareFile(file: File) {
        val command = RequestShareFileCommand(file)
        mViewCommands.beforeApply(command)
        // As with saving, the share request reaches only views attached at this moment and is not
        // replayed to any that attach afterwards.
        if(mViews == null || mViews.isEmpty()) return

        for(view in mViews) view.requestShareFile(file)
        mViewCommands.afterApply(command)
    }

    inner class RequestShareFileCommand internal constructor(val file: File):
            ViewCommand<CollageManagerView>("requestShareFile", SkipStrategy::class.java) {

        override fun apply(view: CollageManagerView) {
            view.requestShareFile(file)
        }
    }

    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)
        if(mViews == null || mViews.isEmpty()) return

        for(view in mViews) view.showProgress(visible)
        mViewCommands.afterApply(command)
    }

    inner class ShowProgressCommand internal constructor(val visible: Boolean):
            ViewCommand<CollageManagerView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CollageManagerView) {
            view.showProgress(visible)
        }
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)
        if(mViews == null || mViews.isEmpty()) return

        for(view in mViews) view.showProgress(visible, isModal)
        mViewCommands.afterApply(command)
    }

    /**
     * The two-argument overload has its own command class while reusing the "showProgress" name,
     * so its stored instances carry both the visible and isModal flags for replay.
     */
    inner class ShowProgress1Command internal constructor(val visible: Boolean, val isModal: Boolean):
            ViewCommand<CollageManagerView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CollageManagerView) {
            view.showProgress(visible, isModal)
        }
    }

    /**
     * Errors are replayed too. A view that attaches after this call still shows the latest error
     * of this form, because AddToEndSingleStrategy keeps it in the queue.
     */
    override fun showError(msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(command)
        if(mViews == null || mViews.isEmpty()) return

        for(view in mViews) view.showError(msgType)
        mViewCommands.afterApply(command)
    }

    inner class ShowErrorCommand internal constructor(val msgType: BaseView.ErrorMessage):
            ViewCommand<CollageManagerView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CollageManagerView) {
            view.showError(msgType)
        }
    }

    override fun showError(text: String) {
        val command = ShowError1Command(text)
        mViewCommands.beforeApply(command)
        if(mViews == null || mViews.isEmpty()) return

        for(view in mViews) view.showError(text)
        mViewCommands.afterApply(command)
    }

    /**
     * Carries free text, unlike the ErrorMessage held by ShowErrorCommand, though both use the
     * name "showError".
     */
    inner class ShowError1Command internal constructor(val text: String):
            ViewCommand<CollageManagerView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CollageManagerView) {
            view.showError(text)
        }
    }

    /**
     * finishActivity is stored under AddToEndSingleStrategy like display state, so it is replayed
     * to a view that attaches after the call.
     */
    override fun finishActivity() {
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)
        if(mViews == null || mViews.isEmpty()) return

        for(view in mViews) view.finishActivity()
        mViewCommands.afterApply(command)
    }

    inner class FinishActivityCommand internal constructor():
            ViewCommand<CollageManagerView>("finishActivity", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CollageManagerView) {
            view.finishActivity()
        }
    }

    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)
        // With no views attached, the finishAffinity command waits in the queue until a view
        // attaches.
        if(mViews == null || mViews.isEmpty()) return

        for(view in mViews) view.finishAffinity()
        mViewCommands.afterApply(command)
    }

    /**
     * No arguments are held, so apply just repeats the call on the given view.
     */
    inner class FinishAffinityCommand internal constructor():
            ViewCommand<CollageManagerView>("finishAffinity", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CollageManagerView) {
            view.finishAffinity()
        }
    }

}
