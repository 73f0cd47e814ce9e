/*
 * Drives a photo editing screen. On first attach it takes the new camera photo as the working
 * file, shows it, and streams the user's measurements to the view. Each crop writes the returned
 * bitmap to a fresh temp file, which becomes the working file. Saving copies the working file into
 * the data directory and stores it with the latest measurements. Both pieces of state are set by
 * these callbacks, so onFirstViewAttach must run first.
 */
package nz.co.valnotra.pvr.presentersCamera

import android.graphics.Bitmap
import com.arellomobile.mvp.InjectViewState
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.sql.SQLException
import java.util.Date
import javax.inject.Inject
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.CameraInteractor
import nz.co.valnotra.m.pojo.FileImage
import nz.co.valnotra.m.pojo.Measurements
import nz.co.valnotra.m.pojo.UserPhoto
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.base.showMessageIO
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.weeksTo

@InjectViewState
class PhotoEditorPresenter : BasePhotoPresenter<PhotoEditorView>() {

    @Inject
    lateinit var cameraInteractor: CameraInteractor

    @Inject
    lateinit var workoutsRepo: WorkoutsRepo

    /**
     * Holds the latest measurements emission and stays null until the subscription delivers one.
     */
    var measurements: Measurements? = null

    /**
     * Set in onFirstViewAttach and replaced after each successful crop; reading it before it is
     * set throws.
     */
    lateinit var workingFile: File

    /**
     * Builds a new UserPhoto on every read, dated now and pointing at the current working file;
     * assigning to it always throws.
     */
    override var userPhoto: UserPhoto
        get() {
            val image = FileImage(null, Date(), workingFile)
            return UserPhoto(null, image, image.date, measurements)
        }
        set(@Suppress("UNUSED_PARAMETER") value) {
            throw IllegalStateException("This variable can't be used for set data")
        }

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        cameraInteractor.getNewPhoto()?.let {
            try {
                workingFile = it
                viewState.setItem(PhotoEditorView.Item.Photo(workingFile))
                // Creating this temp file can throw IOException, which the catch below reports
                // before closing the screen.
                viewState.setResultFile(profileRepo.createTempImageFile())

                subscribeUiUntilDestroy(cameraInteractor.userMeasurements) { measure ->
                    measurements = measure
                    // Weeks are counted from the workouts start date, or from now when there is
                    // none, up to the measurement date.
                    viewState.showMeasure(BasePhotoView.MeasurementsWrapper(
                            measure,
                            (workoutsRepo.workoutsStart?.date ?: Date()).weeksTo(measure.date)))
                }
            } catch (e: IOException) {
                errorLog("", e)
                e.showMessageIO(viewState)
                viewState.finishActivity()
            }
        } ?: onWrongInteractorParams("cameraInteractor.getNewPhoto() return NULL")
    }

    fun onClickAddMeasure() {
        // 3 is the debug level
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onClickAddMeasure()")
        }
        viewState.showAddMeasureDialog()
    }

    fun onStartCrop() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onStartCrop()")
        }
        viewState.setItem(PhotoEditorView.Item.Crop(workingFile))
    }

    fun onCrop(crop: Bitmap) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onCrop($crop)")
        }
        try {
            try {
                val newFile = profileRepo.createTempImageFile()
                FileOutputStream(newFile).use {
                    crop.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    // The working file switches only after the JPEG is written, so a failure
                    // creating the temp file keeps the previous file.
                    workingFile = newFile
                    viewState.setItem(PhotoEditorView.Item.Photo(workingFile))
                }
            } catch (ex: IOException) {
                ex.showMessageIO(viewState)
            }
        } finally {
            // Recycled whether or not writing succeeded, so callers must not use the bitmap after
            // this call.
            crop.recycle()
        }
    }

    fun onCropError(error: String) {
        errorLog("onCropError(): $error")
        viewState.showError(error)
    }

    fun onClickBack() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onClickBack()")
        }
        viewState.finishActivity()
    }

    fun onClickSave() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onClickSave()")
        }
        launchUiProgress {
            try {
                // Without measurements the photo is dated now.
                val date = measurements?.date ?: Date()
                // The stored image is a copy in dataDir, and the screen closes only after the
                // database insert completes.
                val image = FileImage(null, date, workingFile).copyFile(dataDir)
                val photo = UserPhoto(null, image, image.date, measurements)
                profileRepo.addUserPhoto(photo).await()
                viewState.finishActivity()
            } catch (e: SQLException) {
                errorLog(e.message, e)
                viewState.showError(BaseView.ErrorMessage.DbError)
            }
        }
    }
}
