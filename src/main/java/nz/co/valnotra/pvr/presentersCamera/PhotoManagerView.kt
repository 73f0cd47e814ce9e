/*
 * Declares the photo-manager screen's view contract. Photo and measurement updates use
 * AddToEndSingleStrategy, so the newest value is replayed to a reattached view. Save and share
 * requests use SkipStrategy, so each reaches only the views attached at that moment.
 */
package nz.co.valnotra.pvr.presentersCamera

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.FileImage
import nz.co.valnotra.pvr.presentersCamera.BasePhotoView.MeasurementsWrapper
import java.io.File

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface PhotoManagerView : BasePhotoView {

    companion object {
        /**
         * Format for one decimal place, so 12.34f is rendered as "12.3".
         */
        const val FLOAT_FORMAT = "%.1f"
    }

    fun setPhoto(file: FileImage)
    override fun showMeasure(measurements: MeasurementsWrapper)

    /**
     * Overrides the interface-wide strategy, so this request is never stored for replay.
     */
    @StateStrategyType(value = SkipStrategy::class)
    override fun requestSaveFile(fileName: String)

    @StateStrategyType(value = SkipStrategy::class)
    override fun requestShareFile(file: File)
}
