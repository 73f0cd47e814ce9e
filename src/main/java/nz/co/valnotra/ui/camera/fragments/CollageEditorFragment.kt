/*
 * Displays a two-photo collage and passes each user action to CollageEditPresenter, which calls
 * back through the CollageEditView methods to fill in photos, measurements, selection, crop state
 * and file saving. The mode decides both which presenter is created and which controls are wired
 * in onViewCreated. All views are reached through a binding that exists only between
 * initBindingAndGetRootView and onDestroyView, so presenter callbacks that touch views must arrive
 * in that span. Share and external save both build a DrawParam from the left measurement labels'
 * sizes and colours at the moment of use.
 */
package nz.co.valnotra.ui.camera.fragments

import android.app.Activity
import android.content.Intent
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
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.naver.android.helloyako.imagecrop.view.ImageCropView
import java.util.Date
import jp.wasabeef.picasso.transformations.CropTransformation
import nz.co.valnotra.R
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.databinding.CameraCollageEditorBinding
import nz.co.valnotra.m.pojo.FileImage
import nz.co.valnotra.m.pojo.Measurements
import nz.co.valnotra.m.pojo.UserPhoto
import nz.co.valnotra.m.pojo.UserPhotoCollage
import nz.co.valnotra.pvr.presentersCamera.CollageEditPresenter
import nz.co.valnotra.pvr.presentersCamera.CollageEditView
import nz.co.valnotra.pvr.presentersCamera.CollageEditView.Selected
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalMeasurementView
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.ui.extra.dialogs.DialogMessageOk
import nz.co.valnotra.ui.extra.picasso.RoundedCornersTransformation
import nz.co.valnotra.ui.profile.fragments.ProfilePagePersonalFragment
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.dimenPxFromId
import nz.co.valnotra.utils.format
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.setVisibleOrGone
import nz.co.valnotra.utils.stringFromId
import nz.co.valnotra.utils.switchVisible
import nz.co.valnotra.utils.switchVisibleOrGone

open class CollageEditorFragment : BaseFragment(), CollageEditView {

    /**
     * Non-null only between initBindingAndGetRootView and onDestroyView; the getter below throws a
     * NullPointerException if read outside that span, and every view property reads through it.
     */
    private var _binding: CameraCollageEditorBinding? = null
    private val binding get() = _binding!!

    /**
     * These hold the files last loaded into the two crop views, so showCrop reloads an image only
     * when the presenter passes a file not equal to the previous one. onDestroyView clears them,
     * so a recreated view gets both images loaded again.
     */
    var cropLeftFile: FileImage? = null
    var cropRightFile: FileImage? = null

    //-------------------------------------------------------------------------

    @InjectPresenter
    lateinit var presenter: CollageEditPresenter
    /**
     * Called through the generated presenters binder when Moxy needs a new presenter; it reads
     * mode, so a subclass that overrides mode gets a presenter in that mode.
     */
    @ProvidePresenter
    fun providePresenter() = CollageEditPresenter(mode)
    /**
     * Open so a subclass can switch the whole screen to Manage; onViewCreated branches on it and
     * providePresenter hands it to the presenter.
     */
    open val mode = CollageEditView.Mode.Edit

    //-------------------------------------------------------------------------

    val back: Button by late { binding.collageEditBack }
    val photoLeft: ImageView by late { binding.collageEditImageLeft }
    val photoUnSelectedLeft: View by late { binding.collageEditLeftPhotoUnSelected }
    val photoRight: ImageView by late { binding.collageEditImageRight }
    val photoUnSelectedRight: View by late { binding.collageEditRightPhotoUnSelected }
    val cropCardLeft: CardView by late { binding.collageEditCropCardLeft }
    val cropPipsLeft: ImageView by late { binding.collageEditCropPipsLeft }
    val cropLeft: ImageCropView by late { binding.collageEditCropLeft }
    val cropCardRight: CardView by late { binding.collageEditCropCardRight }
    val cropPipsRight: ImageView by late { binding.collageEditCropPipsRight }
    val cropRight: ImageCropView by late { binding.collageEditCropRight }

    val measureLeftDate: TextView by late {
        binding.collageEditMeasureViewsLeft.measureLeftDate
    }
    val measureLeftWeight: TextView by late {
        binding.collageEditMeasureViewsLeft.measureLeftWeight
    }
    val measureLeftBustWaistHips: TextView by late {
        binding.collageEditMeasureViewsLeft.measureLeftBustWaistHips
    }
    /**
     * Built on each access, after the binding exists, so the list holds the views of the current
     * view hierarchy.
     */
    val allMeasureLeftViews
        get() = listOf(
            measureLeftDate,
            measureLeftBustWaistHips,
            measureLeftWeight,
        )
    val measureRightDate: TextView by late {
        binding.collageEditMeasureViewsRight.measureRightDate
    }
    val measureRightWeight: TextView by late {
        binding.collageEditMeasureViewsRight.measureRightWeight
    }
    val measureRightBustWaistHips: TextView by late {
        binding.collageEditMeasureViewsRight.measureRightBustWaistHips
    }
    /**
     * Same per-access list as the left one; setRightMeasure uses it to show or hide the three
     * right labels together.
     */
    val allMeasureRightViews
        get() = listOf(
            measureRightDate,
            measureRightBustWaistHips,
            measureRightWeight,
        )

    val measureButton: Button by late {
        binding.collageEditMeasure
    }
    val topButtons: ConstraintLayout by late {
        binding.collageEditButtons.root
    }
    val share: Button by late { binding.collageEditButtons.photoEditorShare }
    val saveExternal: Button by late { binding.collageEditButtons.photoButtonsSave }
    val delete: Button by late { binding.collageEditButtons.photoButtonsDelete }
    val cropDone: Button by late { binding.collageEditDone }
    val cropButton: Button by late { binding.collageEditButtonCrop }
    val saveButton: Button by late { binding.collageEditButtonSave }
    val editButton: Button by late { binding.collageEditButtonEdit }

    /**
     * Half the card corner radius dimension, truncated to whole pixels: 24 px gives 12, and 25 px
     * also gives 12 because 12.5 is truncated. Being lazy, the first read needs an attached
     * context, and the value is then kept for the fragment's lifetime, across view recreations.
     */
    val imageCornerRadius by lazy {
        R.dimen.photo_card_corner_radius.dimenPxFromId(requireContext()).times(0.5).toInt()
    }

    /**
     * Taken from a shared counter once per fragment instance, so each instance tags its OK dialog
     * with its own number.
     */
    val DIALOG_OK = BaseView.UNIQUE_INT.incrementAndGet()

    //---------------------------------------------------------------------------------------
    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        _binding = CameraCollageEditorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Edit wires taps on both photos and their overlays, plus measure, crop and save. Manage
        // wires only the edit button, to onClickUpdate. Delete, external save, share and back are
        // wired in both modes.
        when (mode) {
            CollageEditView.Mode.Edit -> {
                photoLeft.setOnClickListener { presenter.onClickLeft() }
                photoUnSelectedLeft.setOnClickListener { presenter.onClickLeft() }

                photoRight.setOnClickListener { presenter.onClickRight() }
                photoUnSelectedRight.setOnClickListener { presenter.onClickRight() }

                measureButton.setOnClickListener { presenter.onClickMeasure() }
                cropButton.setOnClickListener { presenter.onClickCrop() }
                saveButton.setOnClickListener { presenter.onClickSave() }

                // The edit button and the editing controls are switched as two opposite groups:
                // false here, true in Manage.
                editButton.switchVisibleOrGone(false,
                    photoUnSelectedLeft,
                    photoUnSelectedRight,
                    measureButton, cropButton, saveButton
                )
            }
            CollageEditView.Mode.Manage -> {
                editButton.switchVisibleOrGone(true,
                    photoUnSelectedLeft,
                    photoUnSelectedRight,
                    measureButton, cropButton, saveButton
                )
                editButton.setOnClickListener { presenter.onClickUpdate() }
            }
        }

        delete.setOnClickListener { presenter.onClickDelete() }
        saveExternal.setOnClickListener { presenter.onClickSaveExternal() }
        share.setOnClickListener {
            // createDrawParam runs at click time, so it uses the label and photo sizes as laid out
            // at that moment.
            presenter.onClickShare(createDrawParam())
        }
        back.setOnClickListener { presenter.onBack() }


    }

    @Suppress("DEPRECATION")
    companion object {
        /**
         * Request code that ties the create-document result in onActivityResult back to
         * requestSaveFile.
         */
        val REQUEST_CREATE_SAVE_FILE = 6012
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only the save request with RESULT_OK and a non-null URI reaches the presenter. A
            // cancelled picker or any other request code ends here without a callback.
            REQUEST_CREATE_SAVE_FILE ->
                if (resultCode == Activity.RESULT_OK)
                    data?.data?.let { uri ->
                        presenter.onSaveFileGot(uri, createDrawParam())
                    }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting the crop files after dropping the binding makes the next showCrop load both
        // images into the new crop views, even if the presenter passes the same files as before.
        _binding = null
        cropLeftFile = null
        cropRightFile = null
    }

    //---------------------------------------------------------------------------------------
    // [View]
    override fun setCollagePhotos(collage: UserPhotoCollage) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "setCollagePhotos($collage): imageCornerRadius: $imageCornerRadius")

        // A view that is laid out and has no pending layout has its final measured size, so the
        // image can load at once. Otherwise loading waits for the next layout, so the corner
        // transformation gets a real size.
        if (photoLeft.isLaidOut && !photoLeft.isLayoutRequested) {
            val width = photoLeft.measuredWidth
            val height = photoLeft.measuredHeight
            // CropTransformation centre-crops to a 0.5 width-to-height ratio, the same 1:2 shape
            // the crop views use. The rounded corners are then drawn for the view size captured in
            // width and height.
            picasso.load(collage.left.path)
                .transform(
                    CropTransformation(
                        0.5f,
                        CropTransformation.GravityHorizontal.CENTER,
                        CropTransformation.GravityVertical.CENTER
                    )
                )
                .transform(
                    RoundedCornersTransformation(imageCornerRadius) { Point(width, height) }
                )
                .into(photoLeft)
        } else {
            photoLeft.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener is removed first, so the image loads only on the first layout
                    // change after registering and not on every later relayout.
                    v.removeOnLayoutChangeListener(this)
                    val width = photoLeft.measuredWidth
                    val height = photoLeft.measuredHeight
                    picasso.load(collage.left.path)
                        .transform(
                            CropTransformation(
                                0.5f,
                                CropTransformation.GravityHorizontal.CENTER,
                                CropTransformation.GravityVertical.CENTER
                            )
                        )
                        .transform(RoundedCornersTransformation(imageCornerRadius) { Point(width, height) })
                        .into(photoLeft)
                }
            })
        }

        // Same immediate-or-deferred load as the left photo, applied to the right one.
        if (photoRight.isLaidOut && !photoRight.isLayoutRequested) {
            val width = photoRight.measuredWidth
            val height = photoRight.measuredHeight
            picasso.load(collage.right.path)
                .transform(
                    CropTransformation(
                        0.5f,
                        CropTransformation.GravityHorizontal.CENTER,
                        CropTransformation.GravityVertical.CENTER
                    )
                )
                .transform(RoundedCornersTransformation(imageCornerRadius) { Point(width, height) })
                .into(photoRight)
        } else {
            photoRight.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    val width = photoRight.measuredWidth
                    val height = photoRight.measuredHeight
                    picasso.load(collage.right.path)
                        .transform(
                            CropTransformation(
                                0.5f,
                                CropTransformation.GravityHorizontal.CENTER,
                                CropTransformation.GravityVertical.CENTER
                            )
                        )
                        .transform(RoundedCornersTransformation(imageCornerRadius) { Point(width, height) })
                        .into(photoRight)
                }
            })
        }
    }

    override fun setLeftMeasure(measure: Measurements?, weekNum: Int) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "setLeftMeasure($measure, $weekNum)")

        // A null measure hides all three labels and leaves their old text in place; weekNum is
        // only logged.
        allMeasureLeftViews.forEach { it.setVisibleOrGone(measure != null) }
        if (measure != null) {
            measureLeftDate.text = measure.date.format("d MMM")
            measureLeftWeight.text = measure.weight.toString()
            // Bust, waist and hips values share one unit label, which is taken from hips.
            measureLeftBustWaistHips.text = R.string.measure_formatted.stringFromId(requireContext(),
                measure.bust.value, measure.waist.value,
                measure.hips.value, measure.hips.unit.name)
        }
    }

    override fun setRightMeasure(measure: Measurements?, weekNum: Int) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "setRightMeasure($measure, $weekNum)")

        allMeasureRightViews.forEach { it.setVisibleOrGone(measure != null) }
        if (measure != null) {
            measureRightDate.text = measure.date.format("d MMM")
            measureRightWeight.text = measure.weight.toString()
            measureRightBustWaistHips.text = R.string.measure_formatted.stringFromId(requireContext(),
                measure.bust.value, measure.waist.value,
                measure.hips.value, measure.hips.unit.name)
        }
    }

    override fun setCan(canMeasure: Boolean, canCrop: Boolean) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "setCan(canMeasure: $canMeasure, canCrop: $canCrop)")

        // Only the enabled state changes here; whether the buttons are shown at all is decided by
        // mode in onViewCreated.
        measureButton.isEnabled = canMeasure
        cropButton.isEnabled = canCrop
    }

    //---------------------------------------------------------------------------------------
    fun Selected.enterFrom(): Int? = when (this) {
        Selected.None -> null
        Selected.Left -> 3
        Selected.Right -> 5
    }

    override fun showMeasureWarning(side: Selected) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "showMeasureWarning($side)")

        // None falls back to the left-side warning text.
        val s = when (side) {
            Selected.None -> R.string.measures_warning_left.stringFromId(requireContext())
            Selected.Left -> R.string.measures_warning_left.stringFromId(requireContext())
            Selected.Right -> R.string.measures_warning_right.stringFromId(requireContext())
        }
        DialogMessageOk.show(childFragmentManager, s, request = DIALOG_OK, enterFrom = side.enterFrom())
    }

    override fun showAddMeasureDialog(side: Selected, date: Date) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "showAddMeasureDialog($side, $date)")

        // Opens the dialog in the mode that attaches a measurement to a photo, with the
        // presenter's date and the side's enterFrom value.
        ProfilePagePersonalFragment.AddMeasurementDialog.show(
            childFragmentManager, ProfilePagePersonalMeasurementView.Mode.AddMeasureToPhoto, date,
            side.enterFrom()
        )
    }

    //---------------------------------------------------------------------------------------
    override fun setSelected(side: Selected) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "setSelected($side)")

        // Each branch passes the opposite side's overlay as the receiver and the selected side's
        // overlay as the other view. None hides both overlays.
        when (side) {
            Selected.Left -> photoUnSelectedRight.switchVisibleOrGone(true, photoUnSelectedLeft
            )
            Selected.Right -> photoUnSelectedLeft.switchVisibleOrGone(true, photoUnSelectedRight
            )
            Selected.None -> {
                photoUnSelectedLeft.setVisibleOrGone(false)
                photoUnSelectedRight.setVisibleOrGone(false)
            }
        }
    }

    override fun showCrop(
        fileImageLeft: FileImage?,
        fileImageRight: FileImage?,
        isShowCrop: Boolean
    ) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "showCrop($fileImageLeft, $fileImageRight)")

        // Showing crop swaps each photo for its crop card and pips, and swaps the top buttons for
        // cropDone. Hiding restores both photos and the top buttons and hides every crop view.
        if (isShowCrop) {
            cropCardLeft.switchVisibleOrGone(true, photoLeft)
            cropCardRight.setVisibleOrGone(true) //TODO: Wow! CardView visible or gone changing need
            cropPipsLeft.setVisibleOrGone(true)
            cropCardRight.switchVisibleOrGone(true, photoRight)
            cropCardLeft.setVisibleOrGone(true) //TODO: -"-
            cropPipsRight.setVisibleOrGone(true)
            cropDone.switchVisible(true, topButtons)
        } else {
            cropCardLeft.setVisibleOrGone(false)
            cropPipsLeft.setVisibleOrGone(false)
            cropCardRight.setVisibleOrGone(false)
            cropPipsRight.setVisibleOrGone(false)
            photoLeft.setVisibleOrGone(true)
            photoRight.setVisibleOrGone(true)
            topButtons.switchVisible(true, cropDone)
        }

        // Reset to a no-op first, so a listener left from an earlier call cannot crop when
        // cropping is hidden or either file is null.
        cropDone.setOnClickListener { }
        if (isShowCrop && fileImageLeft != null && fileImageRight != null) {
            // The file path and the 1:2 aspect ratio are set only for a file that differs from the
            // last one, so a repeat call with the same files leaves the crop view as it is.
            if (cropLeftFile != fileImageLeft) {
                cropLeft.setImageFilePath(fileImageLeft.path.toString())
                cropLeft.setAspectRatio(1, 2)
                cropLeftFile = fileImageLeft
            }
            if (cropRightFile != fileImageRight) {
                cropRight.setImageFilePath(fileImageRight.path.toString())
                cropRight.setAspectRatio(1, 2)
                cropRightFile = fileImageRight
            }
            cropDone.setOnClickListener {
                // Both crops are read at click time. If either comes back null, the presenter gets
                // a failure message instead of a partial result.
                val left = cropLeft.croppedImage
                val right = cropRight.croppedImage
                if (left != null && right != null) {
                    presenter.onCrop(left, right)
                } else {
                    presenter.onCropError(R.string.fail_to_crop.stringFromId(requireContext()))
                }
            }
        }
    }

    //---------------------------------------------------------------------------------------
    override fun requestSaveFile(fileName: String) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "requestSaveFile($fileName)")
        // Asks the system for a new openable document of any MIME type, with fileName as the
        // suggested title; the chosen URI arrives in onActivityResult.
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_TITLE, fileName)
        }
        //TODO: Check if system has no activity
        startActivityForResult(intent, REQUEST_CREATE_SAVE_FILE)
    }

    //---------------------------------------------------------------------------------------
    private fun createDrawParam(): UserPhoto.DrawParam {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "createDrawParam()")
        // Text sizes become fractions of the left photo's height: a 42 px label on an 840 px photo
        // gives 0.05. Only the left labels supply the sizes and both colours, and the two fixed
        // values are passed unchanged.
        return UserPhoto.DrawParam(
            measureLeftDate.textSize / photoLeft.height,
            measureLeftWeight.textSize / photoLeft.height,
            measureLeftBustWaistHips.textSize / photoLeft.height,
            0.1f, 0.8f,
            measureLeftDate.textColors.defaultColor,
            measureLeftWeight.textColors.defaultColor
        )
    }
}
