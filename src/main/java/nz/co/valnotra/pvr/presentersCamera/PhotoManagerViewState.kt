/*
 * Implements PhotoManagerView as a recording proxy that keeps attached and later views in step.
 * Each call wraps its arguments in a ViewCommand and hands it to the command queue through
 * beforeApply, then invokes the same method on every attached view. The queue keeps commands
 * according to their strategy, so a view that attaches later is brought up to date by replaying
 * them. afterApply runs only when at least one view really received the call.
 * AddToEndSingleStrategy commands keep just the newest of their kind. The SkipStrategy save and
 * share requests are never stored.
 */
package nz.co.valnotra.pvr.presentersCamera

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import nz.co.valnotra.m.pojo.FileImage
import nz.co.valnotra.pvr.base.BaseView
import java.io.File

// Records view commands and forwards them to the attached views.
class `PhotoManagerView$$State` : MvpViewState<PhotoManagerView>(), PhotoManagerView {

    override fun setPhoto(file: FileImage) {
        val command = SetPhotoCommand(file)
        // Queuing happens before the attached-view check, so a photo set while no view is attached
        // is still kept and applied when one attaches.
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view!!.setPhoto(file)
            }
            // Reached only when at least one view was called; with no views the command stays as
            // beforeApply left it.
            mViewCommands.afterApply(command)
        }
    }

    override fun showMeasure(measurements: BasePhotoView.MeasurementsWrapper) {
        val command = ShowMeasureCommand(measurements)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view!!.showMeasure(measurements)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun requestSaveFile(fileName: String) {
        // Save requests use SkipStrategy, so with no view attached at call time the request is
        // dropped rather than replayed later.
        val command = RequestSaveFileCommand(fileName)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view!!.requestSaveFile(fileName)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun requestShareFile(file: File) {
        val command = RequestShareFileCommand(file)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view!!.requestShareFile(file)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view!!.showProgress(visible)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Both showProgress overloads are recorded under the tag "showProgress" but as separate
     * command classes, one holding only visibility and one adding the modal flag.
     */
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgressModalCommand(visible, isModal)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view!!.showProgress(visible, isModal)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The enum-based error is stored like the other AddToEndSingleStrategy commands, so it
     * reappears after the view reattaches.
     */
    override fun showError(msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view!!.showError(msgType)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Text errors reuse the "showError" tag of the enum-based variant; only the command class and
     * its argument differ.
     */
    override fun showError(text: String) {
        val command = ShowErrorTextCommand(text)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view!!.showError(text)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Finishing is stored with AddToEndSingleStrategy, so a view attached after this call would
     * receive finishActivity again on replay.
     */
    override fun finishActivity() {
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view!!.finishActivity()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view!!.finishAffinity()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Each inner command stores the call's arguments and repeats the matching view method in
     * apply. The string is its tag, and the class is the strategy the queue consults.
     */
    inner class SetPhotoCommand(val file: FileImage) : ViewCommand<PhotoManagerView>("setPhoto", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PhotoManagerView) = mvpView.setPhoto(file)
    }

    inner class ShowMeasureCommand(val measurements: BasePhotoView.MeasurementsWrapper) : ViewCommand<PhotoManagerView>("showMeasure", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PhotoManagerView) = mvpView.showMeasure(measurements)
    }

    inner class RequestSaveFileCommand(val fileName: String) : ViewCommand<PhotoManagerView>("requestSaveFile", SkipStrategy::class.java) {
        override fun apply(mvpView: PhotoManagerView) = mvpView.requestSaveFile(fileName)
    }

    inner class RequestShareFileCommand(val file: File) : ViewCommand<PhotoManagerView>("requestShareFile", SkipStrategy::class.java) {
        override fun apply(mvpView: PhotoManagerView) = mvpView.requestShareFile(file)
    }

    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<PhotoManagerView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PhotoManagerView) = mvpView.showProgress(visible)
    }

    inner class ShowProgressModalCommand(val visible: Boolean, val isModal: Boolean) : ViewCommand<PhotoManagerView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PhotoManagerView) = mvpView.showProgress(visible, isModal)
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<PhotoManagerView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PhotoManagerView) = mvpView.showError(msgType)
    }

    inner class ShowErrorTextCommand(val text: String) : ViewCommand<PhotoManagerView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PhotoManagerView) = mvpView.showError(text)
    }

    /**
     * Carries no arguments, so every instance replays identically.
     */
    inner class FinishActivityCommand : ViewCommand<PhotoManagerView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PhotoManagerView) = mvpView.finishActivity()
    }

    inner class FinishAffinityCommand : ViewCommand<PhotoManagerView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PhotoManagerView) = mvpView.finishAffinity()
    }
}
