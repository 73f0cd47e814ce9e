/*
 * Declares the collage screen a presenter drives: showing the collage photos, showing a
 * measurement with a week number on the left and right, and asking for the result to be saved or
 * shared.
 */
package nz.co.valnotra.pvr.presentersCamera

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import java.io.File
import nz.co.valnotra.m.pojo.Measurements
import nz.co.valnotra.m.pojo.UserPhotoCollage
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface CollageManagerView: BaseView {
    fun setCollagePhotos(collage: UserPhotoCollage)

    fun setLeftMeasure(measure: Measurements?, weekNum: Int)
    fun setRightMeasure(measure: Measurements?, weekNum: Int)

    /**
     * Save and share requests use SkipStrategy, so they are not kept for replay and reach only
     * views attached when they are called.
     */
    @StateStrategyType(SkipStrategy::class)
    fun requestSaveFile(fileName: String)

    @StateStrategyType(SkipStrategy::class)
    fun requestShareFile(file: File)
}
