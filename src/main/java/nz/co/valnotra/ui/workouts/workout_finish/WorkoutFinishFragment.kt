package nz.co.valnotra.ui.workouts.workout_finish

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.core.content.FileProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nz.co.valnotra.R
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.ui.base.BaseActivity
import nz.co.valnotra.ui.base.compose.ComposeFragment
import nz.co.valnotra.ui.base.compose.ViewModelEvent
import nz.co.valnotra.ui.extra.dialogs.DialogSelect
import nz.co.valnotra.ui.profile.fragments.UriToFile
import nz.co.valnotra.utils.copyToFile
import nz.co.valnotra.utils.debug
import nz.co.valnotra.utils.isTrue
import nz.co.valnotra.utils.loadBitmap
import nz.co.valnotra.utils.saveCompressedToFile

class WorkoutFinishFragment : ComposeFragment() {

    /**
     * Ordinals double as the dialog's result indices, so declaration order must match the option
     * list shown and the `when` in handlePickPhotoSourcePopupResult.
     */
    private enum class PhotoSourceOption(@StringRes val optionResId: Int) {
        Camera(R.string.option_take_photo), Gallery(R.string.option_select_from_gallery), Cancel(R.string.option_cancel)
    }

    companion object {
        /**
         * Drawn from a shared counter so it cannot collide with other request codes routed through
         * the base activity's result stream.
         */
        val REQUEST_CODE_PHOTO = BaseView.UNIQUE_INT.incrementAndGet()
        const val REQUEST_PHOTO_SOURCE = 90000
        const val PERMISSIONS_CAMERA = Manifest.permission.CAMERA
    }

    private val viewModel: WorkoutFinishViewModel by viewModel()

    /**
     * Registered at construction because activity-result launchers must be registered before the
     * fragment is started.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                debug("Image picked from gallery: $uri")
                // The picked content URI is copied into a temp file so the view model gets a file
                // it owns rather than a URI whose access may lapse.
                viewModel.onPhotoPicked(
                    uri.copyToFile(
                        requireContext(),
                        viewModel.createTempImageFile()
                    )
                )
            } else {
                debug("Image picking canceled or no image selected")
            }
        }

    /**
     * Kept between launching the camera and its result, since the capture result does not carry
     * the output URI.
     */
    private var currentImageUri: Uri? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeRequestsResults()
    }

    @Composable
    override fun FragmentContent() {
        val stateUI: State<WorkoutFinishStateUI?> = viewModel.stateUI.collectAsStateWithLifecycle()
        ObserveViewModelEvents(viewModel.events)
        WorkoutFinishScreen(stateUI.value, viewModel)
    }

    override suspend fun onViewModelEvent(uiEvent: ViewModelEvent) {
        when (uiEvent) {
            is ShowPickPhotoSourcePopup -> {
                val options = PhotoSourceOption.values().map { getString(it.optionResId) }
                DialogSelect.show(parentFragmentManager, options, REQUEST_PHOTO_SOURCE)
            }

            else -> {
                super.onViewModelEvent(uiEvent)
            }
        }
    }

    private fun observeRequestsResults() {
        // Only RESULT_OK results are handled, so a cancelled dialog or capture is silently
        // ignored.
        baseActivity?.activityResult
            ?.filter { onActivityResult -> onActivityResult.resultCode == Activity.RESULT_OK }
            ?.let { activityResults ->
                subscribeUiUntilDestroy(activityResults) { onActivityResult ->
                    when (onActivityResult.requestCode) {
                        REQUEST_PHOTO_SOURCE -> {
                            handlePickPhotoSourcePopupResult(onActivityResult)
                        }

                        REQUEST_CODE_PHOTO -> {
                            handlePhotoPicturedResult(onActivityResult)
                        }
                    }
                }
            }
    }

    private fun handlePickPhotoSourcePopupResult(onActivityResult: BaseActivity.OnActivityResult) {
        // A missing intent or extra yields null or -1, which matches no option and does nothing.
        when (onActivityResult.data?.getIntExtra("TAG_SELECTED", -1)) {
            PhotoSourceOption.Camera.ordinal -> {
                val imageUri = FileProvider.getUriForFile(
                    requireContext(),
                    "nz.co.valnotra.provider",
                    viewModel.createTempImageFile()
                )
                // Must be stored before launching so handlePhotoPicturedResult can find the
                // captured image.
                currentImageUri = imageUri
                launchCamera(imageUri)
            }

            PhotoSourceOption.Gallery.ordinal -> {
                galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }

            PhotoSourceOption.Cancel.ordinal -> Unit
        }
    }

    /**
     * The camera writes to EXTRA_OUTPUT, so the image is read from currentImageUri instead of the
     * result intent.
     */
    private fun handlePhotoPicturedResult(onActivityResult: BaseActivity.OnActivityResult) {
        currentImageUri?.let { imageUri ->
            val tempFile = UriToFile(requireContext()).getImageBody(imageUri)
            // The full-size capture is recompressed into the temp file before being handed to the
            // view model.
            imageUri.loadBitmap(requireContext()).saveCompressedToFile(tempFile)
            viewModel.onPhotoPicked(tempFile)
        } ?: run {
            debug("Image capture failed.")
        }
    }

    private fun launchCamera(imageUri: Uri) {
        if (baseActivity?.isPermissionGranted(listOf(PERMISSIONS_CAMERA)).isTrue()) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .apply {
                    putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                    // asks for the front camera
                    putExtra("android.intent.extras.CAMERA_FACING", 1)
                }
            // Started through the base activity so the result arrives on the shared stream
            // filtered by REQUEST_CODE_PHOTO.
            baseActivity?.startActivityForResult(intent, REQUEST_CODE_PHOTO)
        } else {
            // waits for the camera permission answer and retries on grant
            baseActivity?.permissionGranted
                ?.filter { it.permissionsMap.containsKey(PERMISSIONS_CAMERA) }
                ?.take(1)
                ?.let { permissionResults ->
                    subscribeUiUntilDestroy(permissionResults) {
                        // take(1) above means a later permission answer does not relaunch the
                        // camera twice.
                        debug { "permissionGranted($it)" }
                        if (it.isGranted(PERMISSIONS_CAMERA)) {
                            launchCamera(imageUri)
                        } else {
                            showError(R.string.message_camera_requires)
                        }
                    }
                }
        }
    }

}
