/*
 * Declares what the collage-editing screen must show: photos, left and right measurements with
 * week numbers, the selected side, crop state, warnings, dialogs, and save or share requests. Its
 * annotations tell the state holder which calls to keep for replay.
 */
package nz.co.valnotra.pvr.presentersCamera

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.FileImage
import nz.co.valnotra.m.pojo.Measurements
import nz.co.valnotra.m.pojo.UserPhotoCollage
import nz.co.valnotra.pvr.base.BaseView
import java.io.File
import java.util.Date

/**
 * Methods without their own annotation inherit AddToEndSingleStrategy, so only their latest call
 * is replayed onto a recreated view.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface CollageEditView : BaseView {
    enum class Mode {
        Edit, Manage
    }

    enum class Selected {
        None, Left, Right
    }

    fun setCollagePhotos(collage: UserPhotoCollage)
    fun setLeftMeasure(measure: Measurements?, weekNum: Int)
    fun setRightMeasure(measure: Measurements?, weekNum: Int)
    fun setSelected(side: Selected)
    fun setCan(canMeasure: Boolean, canCrop: Boolean)

    /**
     * Runs once and is not replayed, so a recreated screen does not repeat the warning.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMeasureWarning(side: Selected)

    fun showCrop(fileImageLeft: FileImage?, fileImageRight: FileImage?, isShowCrop: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAddMeasureDialog(side: Selected, date: Date)

    /**
     * Never queued: a view that is not attached when this is sent never receives it.
     */
    @StateStrategyType(SkipStrategy::class)
    fun requestSaveFile(fileName: String)

    @StateStrategyType(SkipStrategy::class)
    fun requestShareFile(file: File)
}
