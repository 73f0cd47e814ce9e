/*
 * Backs a profile-editing screen. On first attach it subscribes to the repository's user credits,
 * keeps them as the current input and shows them. Each input change enables saving only when the
 * credits pass isCorrect; saving sends the stored credits with the separately typed password and
 * then closes the screen. Photos come from the camera through a temp file remembered in lastPhoto,
 * or from a gallery file copied into a new temp file. Either file is cropped and set as the photo
 * on a copy of the credits, which becomes the new input.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.InjectViewState
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.Job
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.pojo.FileImage
import nz.co.valnotra.m.pojo.UserCredits
import nz.co.valnotra.pvr.base.BasePresenterInputData
import nz.co.valnotra.pvr.base.showMessageIO
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.crop
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.isLoggable

/**
 * Presenter for editing user profile details.
 */
@InjectViewState
class ProfilePersonalDetailsPresenter
	:BasePresenterInputData<ProfilePersonalDetailsView, UserCredits>()
{
	override fun inject() {
		Injector.instance().appComponent.inject(this)
	}

	override fun onFirstViewAttach() {
		super.onFirstViewAttach()
		profileRepo.userCredits
			.subscribeOn(AndroidSchedulers.mainThread())
			.subscribeUiUntilDestroy { credits ->
				lastInputData = credits
				viewState.setInput(credits)
			}
	}

	// Carries the camera target from onAddPhoto to the no-argument onNewPhoto, which clears it.
	private var lastPhoto: File? = null
	override fun onInputData(dataInput: UserCredits) {
		if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onInputData($dataInput)")
		viewState.setCanSave(dataInput.isCorrect())
	}

	var password: String? = null

	fun onInputPassword(pwd: String) {
		// The password itself is kept out of the log
		if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onInputPassword()")
		password = pwd
	}

	fun onClickSave(): Job = launchNet {
		if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onClickSave()")
		// Saving happens only once credits are loaded; if none are loaded, nothing is sent and the
		// screen stays open. A missing password is sent as an empty string.
		lastInputData?.let { userCred ->
			profileRepo.updateUserCredits(userCred, password.orEmpty()).await()
			viewState.finishActivity()
		}
	}

	fun onAddPhoto() {
		if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onAddPhoto()")
		try {
			// If no temp file can be made, the IOException is logged and shown, and lastPhoto
			// keeps its old value.
			val photoFile = profileRepo.createTempImageFile()
			lastPhoto = photoFile
			viewState.startCamera(photoFile.toUriShare())
		} catch (ex: IOException) {
			errorLog("", ex)
			ex.showMessageIO(viewState)
		}
	}

	fun onAddPhotoFromGallery() {
		if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onAddPhotoFromGallery()")
		viewState.startGallery()
	}

	fun onNewPhoto(): Job = launchNet {
		if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onNewPhoto()")
		lastPhoto?.let { photo ->
			lastInputData?.let { userCred ->
				photo.crop()
				if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onNewPhoto() crop: ${photo.length()}")
				userCred
					.copy(photo = FileImage(null, Date(), photo))
					.let { copy ->
						viewState.setInput(copy)
						lastInputData = copy
					}
			}
		}
		// Cleared even when no credits were loaded, so that capture is dropped.
		lastPhoto = null
	}

	fun onNewPhoto(galleryFile: File): Job = launchNet {
		if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onNewPhoto($galleryFile)")
		val dstFile = profileRepo.createTempImageFile()
		// The copy overwrites the temp file and runs even without loaded credits; only the copy is
		// cropped, never the gallery source.
		galleryFile.copyTo(dstFile, true)
		lastInputData?.let { userCred ->
			dstFile.crop()
			if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onNewPhoto($galleryFile) crop: ${dstFile.length()}")
			userCred
				.copy(photo = FileImage(null, Date(), dstFile))
				.let { copy ->
					viewState.setInput(copy)
					lastInputData = copy
				}
		}
		lastPhoto = null
	}
}
