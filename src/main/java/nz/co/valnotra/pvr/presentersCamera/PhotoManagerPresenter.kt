/*
 * Presents one stored user photo for managing. On first attach it reads the photo from the camera
 * interactor and shows its image. If the photo has a measure, it also shows that with a week
 * count; if there is no photo at all, it reports an error and closes. The two click handlers
 * either pass the photo on as a preselection for the collage screen or clear that preselection and
 * close.
 */
package nz.co.valnotra.pvr.presentersCamera

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.CameraInteractor
import nz.co.valnotra.m.pojo.UserPhoto
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.weeksTo
import java.util.Date
import javax.inject.Inject

@InjectViewState
class PhotoManagerPresenter : BasePhotoPresenter<PhotoManagerView>() {
    /**
     * Filled in by inject(). It supplies the photo to manage and receives the preselection.
     */
    @Inject
    lateinit var cameraInteractor: CameraInteractor
    /**
     * Assigned only when getManagePhoto returns a photo, and the click handlers that read it rely
     * on that having happened.
     */
    @Volatile
    override lateinit var userPhoto: UserPhoto
    @Inject lateinit var workoutsRepo: WorkoutsRepo



    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val phText = cameraInteractor.getManagePhoto()
        if (phText != null) {
            userPhoto = phText
            viewState.setPhoto(userPhoto.image)
            phText.measure?.let { meas->
                // Weeks are counted from the workouts start, or from now if there is none
                val wStartDate = workoutsRepo.workoutsStart?.date ?: Date()
                // The week number passed with the measure is wStartDate.weeksTo(phText.date).
                viewState.showMeasure(BasePhotoView.MeasurementsWrapper(
                        meas,
                        wStartDate.weeksTo(phText.date)
                ))
            }
        } else {
            // Without a photo, userPhoto stays unset, so the screen is closed right after the
            // error.
            viewState.showError("No photo in interactor, finish manager")
            viewState.finishActivity()
        }
    }

    fun onClickAddCollage() {
        // 3 is the debug log level
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onClickAddCollage()")
        }
        // The photo is preselected before navigating, so that it is already set when the collage
        // add screen opens.
        cameraInteractor.setPreselect(userPhoto)
        ciceroneActivity.navigateTo(Routes.camera.activityCamera.fragmentCollageAdd)
    }

    fun onClickBack() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onClickBack()")
        }
        // Clears the preselection before closing, so none is left behind by this screen.
        cameraInteractor.setPreselect(null)
        viewState.finishActivity()
    }

}
