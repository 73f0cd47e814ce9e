package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import java.io.File
import nz.co.valnotra.pvr.base.BaseView

/**
 * Each command replaces any earlier one of the same name in the view state, so a reattached view
 * only gets the latest data. A file is shared once and is not replayed on reattach.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfileGratitudeView : BaseView {
    fun setGratitudeData(gratitudeData: List<GratitudeData>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun shareFile(file: File)
}
