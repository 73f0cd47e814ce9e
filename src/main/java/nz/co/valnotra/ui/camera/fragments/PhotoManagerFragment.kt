/*
 * Shows one photo file with measurement labels, a logo and action buttons, and is driven by a
 * PhotoManagerPresenter through the PhotoManagerView interface. The binding is created in
 * initBindingAndGetRootView and cleared in onDestroyView, and every view property reads through
 * it, so views exist only between those two calls. setPhoto loads the file with Picasso, crops it
 * square and rounds its corners, and waits for a layout pass first when the image has no size yet.
 * onViewCreated hides the measurement views and sends add-collage and back clicks to the
 * presenter.
 */
package nz.co.valnotra.ui.camera.fragments

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.arellomobile.mvp.presenter.InjectPresenter

import jp.wasabeef.picasso.transformations.CropSquareTransformation

import nz.co.valnotra.databinding.CameraPhotoManagerBinding
import nz.co.valnotra.m.pojo.FileImage
import nz.co.valnotra.pvr.presentersCamera.BasePhotoPresenter
import nz.co.valnotra.pvr.presentersCamera.PhotoManagerPresenter
import nz.co.valnotra.pvr.presentersCamera.PhotoManagerView
import nz.co.valnotra.ui.extra.picasso.RoundedCornersTransformation
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.logD
import nz.co.valnotra.utils.setVisibleOrGone

class PhotoManagerFragment : BasePhotoFragment(), PhotoManagerView {

    private var _binding: CameraPhotoManagerBinding? = null
    /**
     * Throws a NullPointerException if used before initBindingAndGetRootView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override val image by late { binding.photoManagerImage }
    val addCollage by late { binding.photoManagerAddCollage }
    val back by late { binding.photoManagerBack }

    val topButtons by late { binding.photoManagerButtons }

    override val share by late { binding.photoManagerButtons.photoEditorShare }
    override val saveExternal by late { binding.photoManagerButtons.photoButtonsSave }
    override val delete by late { binding.photoManagerButtons.photoButtonsDelete }

    val measureLayout by late { binding.photoManagerMeasureViews.root }

    val logo: View by late { binding.photoManagerLogo }

    override val measureDate by late { binding.photoManagerMeasureViews.measureDate }
    override val measureWeight by late { binding.photoManagerMeasureViews.measureWeight }
    override val measureBustWaistHips by late { binding.photoManagerMeasureViews.measureBustWaistHips }

    /**
     * Built on every access, so after the view is recreated this list points at the views of the
     * new binding.
     */
    override val allMeasureViews: List<View>
        get() = listOf(measureLayout, measureDate, measureBustWaistHips, measureWeight, logo)
    /**
     * Gives BasePhotoFragment the injected presenter; the cast throws at runtime if it is not a
     * BasePhotoPresenter.
     */
    override val basePhotoPresenter get() = presenter as BasePhotoPresenter<*>

    @InjectPresenter
    lateinit var presenter: PhotoManagerPresenter

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Passing false leaves attaching the root to the fragment framework.
        _binding = CameraPhotoManagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive. Any view access
        // after this point fails until the view is created again.
        _binding = null
    }

    override fun setPhoto(file: FileImage) {
        logD { "setPhoto($file) exist: ${file.path.exists()}" }
        image.setVisibleOrGone(true)
        // The image size is needed for the transformation, so wait for a layout pass if none has happened yet
        image.let { image ->
            if (image.isLaidOut && !image.isLayoutRequested) {
                // The size is read once here, and the lambda passes this fixed size to
                // RoundedCornersTransformation.
                val width = this.image.measuredWidth
                val height = this.image.measuredHeight
                picasso.load(file.path)
                    .transform(CropSquareTransformation())
                    .transform(
                        RoundedCornersTransformation(
                            imageCornerRadius
                        ) { Point(width, height) }
                    )
                    .into(this.image)
            } else {
                // Runs on the next layout, when measuredWidth and measuredHeight hold real values.
                image.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int,
                        oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // Removed first so the photo loads only once. Otherwise every later layout
                        // change would start a new Picasso load.
                        v.removeOnLayoutChangeListener(this)
                        val width = this@PhotoManagerFragment.image.measuredWidth
                        val height = this@PhotoManagerFragment.image.measuredHeight
                        picasso.load(file.path)
                            .transform(CropSquareTransformation())
                            .transform(
                                RoundedCornersTransformation(
                                    imageCornerRadius
                                ) { Point(width, height) }
                            )
                            .into(this@PhotoManagerFragment.image)
                    }
                })
            }
        }
    }

    private fun moveMeasureToImageStart(offset: Point) {
        logD { "moveMeasureToImageStart($offset)" }
        // The cast throws unless measureDate sits in a ConstraintLayout.
        val lp = measureDate.layoutParams as ConstraintLayout.LayoutParams
        // Only offset.x is used. For example, Point(40, 10) sets a start margin of 40 px and
        // ignores the 10.
        lp.marginStart = offset.x
        // Assigning the params back makes the view apply the new margin.
        measureDate.layoutParams = lp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The measurement views and logo start out gone.
        allMeasureViews.forEach { it.setVisibleOrGone(false) }
        addCollage.setOnClickListener { presenter.onClickAddCollage() }
        back.setOnClickListener { presenter.onClickBack() }
    }
}
