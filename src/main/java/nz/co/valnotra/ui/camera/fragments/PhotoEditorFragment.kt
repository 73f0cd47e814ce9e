/*
 * Shows a captured photo in one of two modes, a square rounded preview or a 1:1 crop editor, and
 * sends each button tap to PhotoEditorPresenter, which switches modes by calling setItem back. All
 * views are read from the binding created in initBindingAndGetRootView and cleared in
 * onDestroyView, so they may only be touched between those two calls. The measurement overlay
 * starts hidden when the view is created. The presenter also passes back the result file through
 * setResultFile and asks for the add-measurement dialog.
 */
package nz.co.valnotra.ui.camera.fragments

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.arellomobile.mvp.presenter.InjectPresenter
import com.naver.android.helloyako.imagecrop.view.ImageCropView

import java.io.File

import jp.wasabeef.picasso.transformations.CropSquareTransformation

import nz.co.valnotra.R
import nz.co.valnotra.databinding.CameraMeasurementsElementBinding
import nz.co.valnotra.databinding.CameraPhotoEditorBinding
import nz.co.valnotra.pvr.presentersCamera.BasePhotoPresenter
import nz.co.valnotra.pvr.presentersCamera.PhotoEditorPresenter
import nz.co.valnotra.pvr.presentersCamera.PhotoEditorView
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalMeasurementView
import nz.co.valnotra.ui.extra.picasso.RoundedCornersTransformation
import nz.co.valnotra.ui.profile.fragments.ProfilePagePersonalFragment
import nz.co.valnotra.utils.colorFromId
import nz.co.valnotra.utils.dpToPx
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.logD
import nz.co.valnotra.utils.setVisible
import nz.co.valnotra.utils.setVisibleOrGone
import nz.co.valnotra.utils.stringFromId
import nz.co.valnotra.utils.switchVisible

class PhotoEditorFragment : BasePhotoFragment(), PhotoEditorView {

    private var _binding : CameraPhotoEditorBinding? = null
    /**
     * Throws NullPointerException if read before initBindingAndGetRootView or after onDestroyView.
     */
    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var presenter: PhotoEditorPresenter

    /**
     * Reading this before setResultFile has been called throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fileSave : File

    override val image : ImageView by late { binding.photoEditorImage }
    val cropView : ImageCropView by late { binding.photoEditorCrop }
    val cropViewCard : CardView  by late { binding.photoEditorCropCard }
    val cropViewCardPips : ImageView by late { binding.photoEditorCropPips }
    val addMeasure : Button by late { binding.photoEditorMeasure }
    val crop : Button by late { binding.photoEditorButtonCrop }
    val done : Button by late { binding.photoEditorDone }
    val save : Button by late { binding.photoEditorButtonOk }
    val back : Button by late { binding.photoEditorBack }
    val topButtons : ConstraintLayout by late { binding.photoEditorButtons.root }
    override val share : Button by late { binding.photoEditorButtons.photoEditorShare }
    override val saveExternal : Button by late { binding.photoEditorButtons.photoButtonsSave }
    override val delete : Button by late { binding.photoEditorButtons.photoButtonsDelete }
    val measureLayout : CameraMeasurementsElementBinding by late { binding.photoEditorMeasureViews }
    val logo : View by late { binding.photoEditorLogo }
    override val measureDate : TextView by late { binding.photoEditorMeasureViews.measureDate }
    override val measureWeight : TextView by late { binding.photoEditorMeasureViews.measureWeight }
    override val measureBustWaistHips : TextView by late { binding.photoEditorMeasureViews.measureBustWaistHips }

    /**
     * Builds a new list on every read: the overlay root, its three text views and the logo.
     */
    override val allMeasureViews : List<View> get() = listOf(
            measureLayout.root,
            measureDate,
            measureBustWaistHips,
            measureWeight,
            logo
    )

    /**
     * Gives the base class the presenter that the binder injected.
     */
    override val basePhotoPresenter: BasePhotoPresenter<*> get() = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addMeasure.setOnClickListener { presenter.onClickAddMeasure() }
        done.setOnClickListener {
            // croppedImage can be null; a null result goes to onCropError with a localized message
            // instead of onCrop.
            val cropResult = cropView.croppedImage
            if (cropResult != null)
                presenter.onCrop(cropResult)
            else
                presenter.onCropError(R.string.fail_to_crop.stringFromId(requireContext()))
        }

        // Hides the whole measurement overlay, so the photo first appears without date, weight or
        // body figures.
        allMeasureViews.forEach { it.setVisibleOrGone(false) }

        crop.setOnClickListener { presenter.onStartCrop() }
        save.setOnClickListener { presenter.onClickSave() }
        back.setOnClickListener { presenter.onClickBack() }
    }

    override fun setItem(item: PhotoEditorView.Item) {
        logD{ "setItem($item) dpToPx: ${10.dpToPx} cropViewCard: $cropViewCard" }
        when (item) {
            is PhotoEditorView.Item.Photo -> {
                image.setVisible(true)
                cropViewCard.setVisibleOrGone(false)
                cropViewCardPips.setVisibleOrGone(false)
                // Photo mode re-enables the crop, measure and save buttons that Crop mode
                // disables.
                done.switchVisible(false, topButtons)
                crop.isEnabled = true
                addMeasure.isEnabled = true
                save.isEnabled = true
                // The measured size is only current once the view is laid out with no layout
                // pending. Otherwise it may still be 0, so loading waits for the next layout pass.
                if (image.isLaidOut && !image.isLayoutRequested) {
                    val measuredWidth = image.measuredWidth
                    val measuredHeight = image.measuredHeight
                        // The photo is centre-cropped to a square, then given rounded corners; the
                        // corner transformation gets the view size captured here, not at transform
                        // time.
                        picasso.load(item.file)
                                .transform(CropSquareTransformation())
                                .transform(RoundedCornersTransformation(imageCornerRadius) { Point(measuredWidth, measuredHeight) })
                                .into(image)
                } else {
                    // Load once the image view has been measured
                    image.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            // The listener removes itself first, so later layout passes do not
                            // load the image again.
                            v.removeOnLayoutChangeListener(this)
                            val measuredWidth = image.measuredWidth
                            val measuredHeight = image.measuredHeight
                            picasso.load(item.file)
                                    .transform(CropSquareTransformation())
                                    .transform(RoundedCornersTransformation(imageCornerRadius) { Point(measuredWidth, measuredHeight) })
                                    .into(image)
                        }
                    })
                }
            }
            is PhotoEditorView.Item.Crop -> {
                // Crop mode hides the preview, shows the crop card and its pips, and locks the
                // measure, crop and save buttons until the presenter switches back.
                image.setVisible(false)
                cropViewCard.setVisibleOrGone(true)
                cropViewCardPips.setVisibleOrGone(true)
                done.switchVisible(true, topButtons)
                addMeasure.setTextColor(R.color.colorBlueLight.colorFromId(requireContext()))
                addMeasure.isEnabled = false
                crop.isEnabled = false
                addMeasure.isEnabled = false
                save.isEnabled = false
                // Loads the file into the crop view by path; the 1:1 ratio gives a square crop,
                // matching the square preview.
                cropView.setImageFilePath(item.file.toString())
                cropView.setAspectRatio(1,1)
            }
        }
    }

    override fun setResultFile(file: File) {
        logD{ "setResultFile($file)" }
        fileSave = file
    }

    override fun showAddMeasureDialog() {
        logD { "showAddMeasureDialog()" }
        // The dialog is shown in the child fragment manager in the mode that adds a measurement to
        // this photo.
        ProfilePagePersonalFragment.AddMeasurementDialog.show(childFragmentManager, ProfilePagePersonalMeasurementView.Mode.AddMeasureToPhoto)
    }

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToParent is false because the fragment framework attaches the returned root to the
        // container itself.
        _binding = CameraPhotoEditorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed stops the fragment from holding the
        // dead view hierarchy.
        _binding = null
    }
}
