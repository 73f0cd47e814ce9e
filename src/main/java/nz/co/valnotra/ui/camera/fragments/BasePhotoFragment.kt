/*
 * Shared behaviour for photo screens that show a picture with its measurements and offer delete,
 * save and share. Subclasses supply the views and a presenter, and clicks are forwarded to that
 * presenter. Share and save also pass a DrawParam computed from the current text sizes and
 * colours. Saving takes two steps: the presenter calls requestSaveFile, the user picks a
 * destination in the system document picker, and onActivityResult hands the chosen URI to
 * onSaveFileGot.
 */
package nz.co.valnotra.ui.camera.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.UserPhoto
import nz.co.valnotra.pvr.presentersCamera.BasePhotoPresenter
import nz.co.valnotra.pvr.presentersCamera.BasePhotoView
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.debug
import nz.co.valnotra.utils.dimenPxFromId
import nz.co.valnotra.utils.format
import nz.co.valnotra.utils.setVisibleOrGone
import nz.co.valnotra.utils.stringFromId

abstract class BasePhotoFragment : BaseFragment(), BasePhotoView {
    companion object {
        /**
         * Request code that ties the document-picker result back to onActivityResult.
         */
        val REQUEST_CREATE_SAVE_FILE = 1387
    }

    abstract val image: ImageView
    abstract val measureDate: TextView
    abstract val measureWeight: TextView
    abstract val measureBustWaistHips: TextView

    abstract val allMeasureViews: List<View>

    abstract val delete: View
    abstract val saveExternal: View
    abstract val share: View

    abstract val basePhotoPresenter: BasePhotoPresenter<*>

    /**
     * Half the card corner radius in pixels, so 24px yields 12. It is computed once on first use
     * and needs an attached context.
     */
    val imageCornerRadius by lazy {
        (R.dimen.photo_card_corner_radius.dimenPxFromId(context!!) * 0.5).toInt()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delete.setOnClickListener { basePhotoPresenter.onClickDelete() }
        saveExternal.setOnClickListener { basePhotoPresenter.onClickSaveExternal() }
        share.setOnClickListener { basePhotoPresenter.onClickShare(createDrawParam()) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, other request codes, and results without a URI are ignored.
        if (requestCode == REQUEST_CREATE_SAVE_FILE && resultCode == Activity.RESULT_OK) {
            data?.data?.let { basePhotoPresenter.onSaveFileGot(it, createDrawParam()) }
        }
    }

    override fun requestSaveFile(fileName: String) {
        debug { "requestSaveFile($fileName)" }
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            // Any MIME type is accepted, and EXTRA_TITLE only suggests the name, which the user
            // may change.
            type = "*/*"
            putExtra(Intent.EXTRA_TITLE, fileName)
        }
        startActivityForResult(intent, REQUEST_CREATE_SAVE_FILE)
    }

    override fun showMeasure(measurements: BasePhotoView.MeasurementsWrapper) {
        debug { "showMeasure($measurements)" }
        allMeasureViews.forEach { view -> view.setVisibleOrGone(true) }
        measureDate.text = measurements.measurements.date.format("d MMM yyyy")
        measureWeight.text = measurements.measurements.weight.toString()
        // The hips unit's name serves as the label for all three values.
        measureBustWaistHips.text = R.string.measure_formatted.stringFromId(
            context!!,
            measurements.measurements.bust.value,
            measurements.measurements.waist.value,
            measurements.measurements.hips.value,
            measurements.measurements.hips.unit.name
        )
    }

    protected fun createDrawParam(): UserPhoto.DrawParam {
        debug { "createDrawParam()" }
        // Text sizes become fractions of the image height, so the drawing scales to any bitmap
        // size: a 36px label over a 1200px image gives 0.03.
        return UserPhoto.DrawParam(
            measureDate.textSize / image.height,
            measureWeight.textSize / image.height,
            measureBustWaistHips.textSize / image.height,
            startMarginPercent = 0.1f,
            topMarginPercent = 0.8f,
            dateColor = measureDate.textColors.defaultColor,
            otherColor = measureWeight.textColors.defaultColor
        )
    }
}
