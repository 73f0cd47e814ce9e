/*
 * Shows a two-photo collage on a screen and lets the user delete, save, share or re-edit it. On
 * first attach the collage is taken from the camera interactor; if none is waiting, an app error
 * is shown and the screen closes. Save and share both go through saveFile, which renders each side
 * with its measure into temp files and merges them into one image. That image is then either
 * copied to a Uri chosen through the view or handed to the view for sharing.
 */
package nz.co.valnotra.pvr.presentersCamera

import android.net.Uri
import android.util.Log.DEBUG
import android.util.Log.ERROR
import com.arellomobile.mvp.InjectViewState
import io.objectbox.exception.DbException
import java.io.File
import java.io.IOException
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import nz.co.valnotra.R
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.CameraInteractor
import nz.co.valnotra.m.pojo.UserPhoto
import nz.co.valnotra.m.pojo.UserPhotoCollage
import nz.co.valnotra.m.pojo.mergeFiles
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.copyToUri
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.isLoggable

@InjectViewState
class CollageManagerPresenter : BasePresenter<CollageManagerView>() {

    /**
     * Assigned only when the interactor returns a collage in onFirstViewAttach. Every click
     * handler reads it, so they depend on that assignment having happened.
     */
    lateinit var userPhotoCollage: UserPhotoCollage

    @Inject lateinit var cameraInteractor: CameraInteractor
    @Inject lateinit var workoutsRepo: WorkoutsRepo

    //----------------------------------------------------------------------------------------------

    override fun inject() { Injector.instance().appComponent.inject(this) }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // A null result means there is nothing to display, so the else branch closes the screen
        // instead of showing an empty collage.
        val collage = cameraInteractor.getNewCollagePhotos()
        if (collage != null) {
            userPhotoCollage = collage
            viewState.setCollagePhotos(userPhotoCollage)
            updateViewMeasure()
        } else {
            if (Log.isLoggable(ERROR)) Log.e(loggerTag, "cameraInteractor.getNewCollagePhotos() return NULL")
            viewState.showError(BaseView.ErrorMessage.AppError)
            viewState.finishActivity()
        }
    }

    //----------------------------------------------------------------------------------------------

    private fun updateViewMeasure() {
        with (userPhotoCollage) {
            // Week numbers count from the workouts start date, or from today when no start is
            // stored. A side with no measure gets -1, because the null leftMeasure short-circuits
            // to the elvis default.
            viewState.setLeftMeasure(leftMeasure,
                leftMeasure?.weekNum(workoutsRepo.workoutsStart?.date ?: Date()) ?: -1)
            viewState.setRightMeasure(rightMeasure,
                rightMeasure?.weekNum(workoutsRepo.workoutsStart?.date ?: Date()) ?: -1)
        }
    }

    fun onClickBack() {
        if (Log.isLoggable(DEBUG)) Log.d(loggerTag, "onClickBack()")
        viewState.finishActivity()
    }

    fun onClickDelete() {
        if (Log.isLoggable(DEBUG)) Log.d(loggerTag, "onClickDelete()")
        launchUiProgress(false) {
            try {
                // await suspends until the repository finishes the delete, so finishActivity in
                // finally runs only after it completes or throws.
                profileRepo.deleteUserPhotoCollage(userPhotoCollage).await()
            } catch (e: DbException) {
                errorLog(e.message, e)
                viewState.showError(BaseView.ErrorMessage.DbError)
            } finally {
                // The screen closes whether or not the delete succeeded; on a DbException the
                // error is shown first.
                viewState.finishActivity()
            }
        }
    }

    fun onClickSave() {
        if (Log.isLoggable(DEBUG)) Log.d(loggerTag, "onClickSave()")
        // The right photo's file name is passed as the suggested name for the file the user picks.
        viewState.requestSaveFile(userPhotoCollage.right.path.name)
    }

    fun onSaveFileGot(uri: Uri, drawParam: UserPhoto.DrawParam) {
        if (Log.isLoggable(DEBUG)) Log.d(loggerTag, "onSaveFileGot($uri)")
        launchUiProgress(false) {
            try {
                // Wraps rendering and copying so that an IOException from either saveFile or
                // copyToUri reaches the single catch below. Other exception types are not caught
                // here.
                coroutineScope {
                    val inF = saveFile(drawParam)
                    inF.copyToUri(uri, context!!) {}
                }
            } catch (e: IOException) {
                errorLog(e.message, e)
                viewState.showError(BaseView.ErrorMessage.FileSaveError)
            }
        }
    }

    fun onClickShare(drawParam: UserPhoto.DrawParam) {
        if (Log.isLoggable(DEBUG)) Log.d(loggerTag, "onClickShare()")
        launchUiProgress(false) {
            try {
                coroutineScope {
                    val inF = saveFile(drawParam)
                    viewState.requestShareFile(inF)
                }
            } catch (e: IOException) {
                errorLog(e.message, e)
                viewState.showError(BaseView.ErrorMessage.FileSaveError)
            }
        }
    }

    //----------------------------------------------------------------------------------------------

    // Renders both collage photos to temp files and merges them into a single image file
    private fun saveFile(drawParam: UserPhoto.DrawParam): File {
        // Three separate temp files: one per rendered side, plus the merge target that is
        // returned.
        val all = profileRepo.createTempImageFile()
        val left = profileRepo.createTempImageFile()
        val right = profileRepo.createTempImageFile()
        val weekFormatted = context!!.getString(R.string.week_formatted)
        userPhotoCollage.apply {
            // Inside apply, a bare `left` resolves to the local temp file, so `this.left` is
            // needed to reach the collage's photo. `leftMeasure` has no local of that name and
            // resolves to the collage's property.
            this.left.makePhoto(leftMeasure, left, drawParam)
            this.right.makePhoto(rightMeasure, right, drawParam)
        }
        all.mergeFiles(left, right)
        return all
    }

    fun onClickUpdate() {
        if (Log.isLoggable(DEBUG)) Log.d(loggerTag, "onClickUpdate()")
        // The collage is stored back in the interactor before navigating, so the editor works on
        // this same object.
        cameraInteractor.setNewCollagePhotos(userPhotoCollage)
        ciceroneActivity.navigateTo(Routes.camera.activityCamera.fragmentCollageEditor)
    }

}
