/*
 * Forwards each ProfilePagePhotoView call to every attached view and records it as a command, so
 * Moxy can replay it to views that attach later. Every method follows the same order: build the
 * command, pass it to the queue through beforeApply, return early if no view is attached, call
 * each view, then afterApply. The strategy named in each command class decides what the queue
 * keeps: AddToEndSingle keeps only the newest command of its kind, while OneExecution drops a
 * command once a view has received it.
 */
package nz.co.valnotra.pvr.presentersProfile

import android.net.Uri
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import nz.co.valnotra.pvr.base.BaseView
import java.util.Date

class `ProfilePagePhotoView$$State` : MvpViewState<ProfilePagePhotoView>(), ProfilePagePhotoView {

    override fun setPhotos(photoEntrys: Map<Date, ProfilePagePhotoView.DayPhotoEntry>, scrollToTop: Boolean) {
        val command = SetPhotosCommand(photoEntrys, scrollToTop)
        // Recorded before the view check, so the photo map is kept even while no view is attached.
        mViewCommands.beforeApply(command)

        // Returning here leaves the command queued for replay on attach and skips afterApply,
        // which runs only for a call that was actually delivered.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setPhotos(photoEntrys, scrollToTop)
        }

        mViewCommands.afterApply(command)
    }

    override fun startGallery() {
        val command = StartGalleryCommand()
        mViewCommands.beforeApply(command)

        // With no view attached, the gallery command stays queued, so the launch happens once a
        // view attaches instead of being lost.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.startGallery()
        }

        // For this one-execution command, afterApply removes it from the queue, so a view
        // recreated later does not open the gallery again.
        mViewCommands.afterApply(command)
    }

    /**
     * The BaseView methods from here on follow the same record-then-deliver order, each with an
     * AddToEndSingle command.
     */
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress(visible)
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress(visible, isModal)
        }

        mViewCommands.afterApply(command)
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(msgType)
        }

        mViewCommands.afterApply(command)
    }

    override fun showError(text: String) {
        val command = ShowError1Command(text)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(text)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * FinishActivityCommand uses AddToEndSingleStrategy, so this call stays queued after delivery
     * and is applied again to any view that attaches later.
     */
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

    override fun startCamera(image: Uri) {
        val command = StartCameraCommand(image)
        mViewCommands.beforeApply(command)

        // As with the gallery, a camera request made while no view is attached waits in the queue
        // and fires once on attach.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.startCamera(image)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy a new setPhotos command replaces the one queued before it
     * instead of stacking, so replay delivers only the latest map and scroll flag.
     */
    class SetPhotosCommand(
            val photoEntrys: Map<Date, ProfilePagePhotoView.DayPhotoEntry>,
            val scrollToTop: Boolean
    ) : ViewCommand<ProfilePagePhotoView>("setPhotos", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePagePhotoView) {
            view.setPhotos(photoEntrys, scrollToTop)
        }
    }

    /**
     * OneExecutionStateStrategy means afterApply discards this command after delivery, so the
     * image Uri is handed to a view only once.
     */
    class StartCameraCommand(
            val image: Uri
    ) : ViewCommand<ProfilePagePhotoView>("startCamera", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfilePagePhotoView) {
            view.startCamera(image)
        }
    }

    class StartGalleryCommand : ViewCommand<ProfilePagePhotoView>("startGallery", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfilePagePhotoView) {
            view.startGallery()
        }
    }

    class ShowProgressCommand(
            val visible: Boolean
    ) : ViewCommand<ProfilePagePhotoView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePagePhotoView) {
            view.showProgress(visible)
        }
    }

    class ShowProgress1Command(
            val visible: Boolean,
            val isModal: Boolean
    ) : ViewCommand<ProfilePagePhotoView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePagePhotoView) {
            view.showProgress(visible, isModal)
        }
    }

    class ShowErrorCommand(
            val msgType: BaseView.ErrorMessage
    ) : ViewCommand<ProfilePagePhotoView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePagePhotoView) {
            view.showError(msgType)
        }
    }

    class ShowError1Command(
            val text: String
    ) : ViewCommand<ProfilePagePhotoView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePagePhotoView) {
            view.showError(text)
        }
    }

    class FinishActivityCommand : ViewCommand<ProfilePagePhotoView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePagePhotoView) {
            view.finishActivity()
        }
    }

    /**
     * Like FinishActivityCommand, this stays in the queue after it runs and is replayed to a view
     * that attaches later.
     */
    class FinishAffinityCommand : ViewCommand<ProfilePagePhotoView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePagePhotoView) {
            view.finishAffinity()
        }
    }
}
