/*
 * Drives a two-photo collage editing screen. When the view first attaches, it loads the collage
 * from cameraInteractor, then tracks which side is selected (left, right or none) and whether
 * cropping is active, pushing each change to viewState. Measurements arrive through an Rx
 * subscription and attach to the selected side. Crops arrive as bitmaps, are written to temporary
 * JPEG files, and replace the photo paths. Save, delete, export and share run in coroutines that
 * use profileRepo for temporary files and storage, and most handlers require onFirstViewAttach to
 * have assigned userPhotoCollage first.
 */
package nz.co.valnotra.pvr.presentersCamera

import android.graphics.Bitmap
import android.net.Uri
import com.arellomobile.mvp.InjectViewState
import io.objectbox.exception.DbException
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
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
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Date
import javax.inject.Inject

@InjectViewState
class CollageEditPresenter(
        val mode : CollageEditView.Mode)
    : BasePresenter<CollageEditView>() {
    @Inject lateinit var cameraInteractor : CameraInteractor
    @Inject lateinit var workoutsRepo : WorkoutsRepo

    /**
     * Assigned only in onFirstViewAttach when cameraInteractor supplies a collage; it is then
     * replaced by copies after measuring, cropping and saving.
     */
    lateinit var userPhotoCollage: UserPhotoCollage

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    private var selected = CollageEditView.Selected.None


    // Selecting the already selected side clears the selection
    fun setSelected(value: CollageEditView.Selected) {
        // Toggle example: with Left selected, passing Left gives None and passing Right gives
        // Right.
        selected = if (selected == value) CollageEditView.Selected.None else value
    }

    fun getSelected() : CollageEditView.Selected = selected

    /**
     * Becomes true in onClickCrop and returns to false only in onCrop's finally block.
     */
    var isCropping = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val collagePhotos = cameraInteractor.getNewCollagePhotos()
        if (collagePhotos != null) {
            // Each emitted measurement is attached to whichever side is selected at that moment,
            // and checkDates runs on the copy; with nothing selected, the view is only refreshed.
            unsubscribeOnDestroy {
                cameraInteractor.userMeasurements
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe({ measurements ->
                        when (selected) {
                            CollageEditView.Selected.None -> {
                            }
                            CollageEditView.Selected.Left -> {
                                userPhotoCollage = userPhotoCollage.copy(leftMeasure = measurements).checkDates()
                            }
                            CollageEditView.Selected.Right -> {
                                userPhotoCollage = userPhotoCollage.copy(rightMeasure = measurements).checkDates()
                            }
                        }
                        viewState.setCollagePhotos(userPhotoCollage)
                        updateViewMeasure()
                    }, { e ->
                        errorLog(e.message, e)
                    })
            }
            userPhotoCollage = collagePhotos
            viewState.setCollagePhotos(userPhotoCollage)
            viewState.setCan(canMeasure, canCrop)
            viewState.showCrop(null, null, false)
            updateViewMeasure()
            viewState.setSelected(selected)
        } else {
            // No collage is assigned on this path, so userPhotoCollage stays uninitialized.
            onWtf("cameraInteractor.getNewCollagePhotos() return NULL", BaseView.ErrorMessage.AppError)
        }
    }

    val canMeasure : Boolean
        get() = (selected != CollageEditView.Selected.None) && !isCropping
    val canCrop : Boolean
        get() = !isCropping

    fun onClickLeft() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(this.loggerTag, "onClickLeft()")
        }
        // While cropping, picking the other side switches the selection and reopens the crop view
        // without toggling. Otherwise setSelected toggles, so clicking the current side clears it.
        if (isCropping
                && (selected != CollageEditView.Selected.Left)) {
            setSelected(CollageEditView.Selected.Left)
            viewState.showCrop(userPhotoCollage.left, userPhotoCollage.right, true)
        } else {
            setSelected(CollageEditView.Selected.Left)
            viewState.setCan(canMeasure, canCrop)
            viewState.setSelected(selected)
        }
    }

    fun onClickRight() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(this.loggerTag, "onClickRight()")
        }
        if (isCropping
                && (selected != CollageEditView.Selected.Right)) {
            setSelected(CollageEditView.Selected.Right)
            viewState.showCrop(userPhotoCollage.left, userPhotoCollage.right, true)
        } else {
            setSelected(CollageEditView.Selected.Right)
            viewState.setCan(canMeasure, canCrop)
            viewState.setSelected(selected)
        }
    }

    fun onClickMeasure() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(this.loggerTag, "onClickMeasure()")
        }
        val workoutsStart = workoutsRepo.workoutsStart
        val date = workoutsStart?.date
        // Nothing happens without a selection or without a workouts start date.
        if (selected != CollageEditView.Selected.None && date != null) {
            // An existing measure on the selected side triggers a warning instead of the add
            // dialog.
            if ((selected == CollageEditView.Selected.Left && userPhotoCollage.leftMeasure != null)
                    || (selected == CollageEditView.Selected.Right && userPhotoCollage.rightMeasure != null)) {
                viewState.showMeasureWarning(selected)
            } else {
                viewState.showAddMeasureDialog(selected, when(selected) {
                    // The outer check already excludes None, so this branch only makes the when
                    // exhaustive.
                    CollageEditView.Selected.None -> {
                        userPhotoCollage.date
                    }
                    CollageEditView.Selected.Left -> userPhotoCollage.left.date
                    CollageEditView.Selected.Right -> userPhotoCollage.right.date
                })
            }
        }
    }

    fun onClickCrop() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(this.loggerTag, "onClickCrop()")
        }
        if (canCrop) {
            isCropping = true
            viewState.showCrop(userPhotoCollage.left, userPhotoCollage.right, true)
            viewState.setCan(canMeasure, canCrop)
        }
    }

    private fun updateViewMeasure() {
        val leftMeasure = userPhotoCollage.leftMeasure
        // The week number is counted from the workouts start date, falling back to the current
        // date. A side without a measure is sent as null with week -1.
        viewState.setLeftMeasure(leftMeasure, leftMeasure?.weekNum(workoutsRepo.workoutsStart?.date ?: Date()) ?: -1)
        val right = userPhotoCollage.rightMeasure
        viewState.setRightMeasure(right, right?.weekNum(workoutsRepo.workoutsStart?.date ?: Date()) ?: -1)
    }

    /**
     * Serializes onCrop calls so that two crop results cannot interleave their reads and writes of
     * userPhotoCollage.
     */
    val mutexCrop = Mutex()
    fun onCrop(cropLeft: Bitmap, cropRight: Bitmap) =
        launchUi {
            mutexCrop.withLock {
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.d(loggerTag, "onCrop($cropLeft, $cropRight)")
                }
                try {
                    // Both bitmaps are saved as separate async jobs, and the collage is updated
                    // only after both paths are awaited.
                    val leftImage = save(cropLeft)
                    val rightImage = save(cropRight)
                    userPhotoCollage = userPhotoCollage.copy(
                            left = userPhotoCollage.left.copy(
                                    path = leftImage.await()
                            ),
                            right = userPhotoCollage.right.copy(
                                    path = rightImage.await()
                            )).checkDates()
                } catch (e: IOException) {
                    // On failure, userPhotoCollage keeps its previous paths.
                    viewState.showError(BaseView.ErrorMessage.FileSaveError)
                } finally {
                    // The bitmaps are recycled whether or not saving succeeded, so callers must
                    // not use them after passing them in. Cropping mode is also left and the view
                    // refreshed in every case.
                    cropLeft.recycle()
                    cropRight.recycle()
                    isCropping = false
                    viewState.showCrop(null, null, false)
                    viewState.setSelected(selected)
                    viewState.setCollagePhotos(userPhotoCollage)
                    viewState.setCan(canMeasure, canCrop)
                }
            }
        }

    @Throws(IOException::class)
    private fun save(bmp: Bitmap) =
        async {
            val file = profileRepo.createTempImageFile()
            var stream: OutputStream? = null
            try {
                stream = BufferedOutputStream(FileOutputStream(file))
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            } finally {
                stream?.close()
            }
            file
        }

    fun onCropError(error: String) {
        errorLog("onCropError(): $error")
        viewState.showError(error)
    }

    fun onClickSave() {
        launchUiProgress {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.d(this.loggerTag, "onClickSave()")
            }
            try {
                // The collage's files are first copied under dataDir. The stored record is then
                // deleted and re-added, each step awaited before the next.
                userPhotoCollage = userPhotoCollage.copyFiles(dataDir)
                profileRepo.deleteUserPhotoCollage(userPhotoCollage).await()
                profileRepo.addUserPhotoCollage(userPhotoCollage).await()
                // Reached only if every step succeeded. On DbException or IOException the screen
                // stays open and shows an error.
                viewState.finishActivity()
            } catch (e: DbException) {
                errorLog(e.message, e)
                viewState.showError(BaseView.ErrorMessage.DbError)
            } catch (e: IOException) {
                errorLog(e.message, e)
                viewState.showError(BaseView.ErrorMessage.FileSaveError)
            }
        }
    }

    fun onClickDelete() {
        launchUiProgress {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.d(this.loggerTag, "onClickDelete()")
            }
            try {
                profileRepo.deleteUserPhotoCollage(userPhotoCollage).await()
            } catch (e: DbException) {
                errorLog(e.message, e)
                viewState.showError(BaseView.ErrorMessage.DbError)
            } finally {
                // In finally, so the screen closes even when the delete fails.
                viewState.finishActivity()
            }
        }
    }

    fun onClickSaveExternal() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(this.loggerTag, "onClickSaveExternal()")
        }
        // The right photo's file name is offered as the suggested name. The actual write happens
        // in onSaveFileGot once the view returns a Uri.
        val find = userPhotoCollage.right.path.name
        viewState.requestSaveFile(find)
    }

    @Throws(IOException::class)
    private fun saveFile(drawParam: UserPhoto.DrawParam) : File {
        val userPhotoFile = profileRepo.createTempImageFile()
        val leftPhotoFile = profileRepo.createTempImageFile()

        val rightPhotoFile = profileRepo.createTempImageFile()

        userPhotoCollage.left.makePhoto(userPhotoCollage.leftMeasure, leftPhotoFile, drawParam)
        userPhotoCollage.right.makePhoto(userPhotoCollage.rightMeasure, rightPhotoFile, drawParam)
        userPhotoFile.mergeFiles(leftPhotoFile, rightPhotoFile)

        return userPhotoFile
    }

    fun onSaveFileGot(uri: Uri, drawParam: UserPhoto.DrawParam) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(this.loggerTag, "onSaveFileGot($uri)")
        }
        launchUiProgress {
            // Work runs in a child coroutine; an IOException thrown inside it is caught within
            // that coroutine.
            launch {
                try {
                    // Requires an attached context, since context is force-unwrapped.
                    saveFile(drawParam).let { file ->
                        file.copyToUri(uri, context!!) { }
                    }
                } catch (e: IOException) {
                    errorLog(e.message, e)
                    viewState.showError(BaseView.ErrorMessage.FileSaveError)
                }
            }
        }
    }

    fun onClickShare(drawParam: UserPhoto.DrawParam) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(this.loggerTag, "onClickShare()")
        }
        launchUiProgress() {
            // Builds the same merged image as onSaveFileGot, but hands the file to the view for
            // sharing instead of copying it to a Uri.
            launch {
                try {
                    saveFile(drawParam).let { file ->
                        viewState.requestShareFile(file)
                    }
                } catch (e: IOException) {
                    errorLog(e.message, e)
                    viewState.showError(BaseView.ErrorMessage.FileSaveError)
                }
            }
        }
    }

    fun onClickUpdate() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(this.loggerTag, "onClickUpdate()")
        }
        // Hands the current collage, including any crops and measures, to cameraInteractor before
        // navigating to the collage editor route.
        cameraInteractor.setNewCollagePhotos(userPhotoCollage)
        ciceroneActivity.navigateTo(Routes.camera.activityCamera.fragmentCollageEditor)
    }
}
