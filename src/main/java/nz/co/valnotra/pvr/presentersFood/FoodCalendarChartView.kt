/*
 * Declares a chart screen fed a map of Item lists keyed by Date, plus a minDate. The default
 * strategy keeps only the latest call of each kind for replay.
 */
package nz.co.valnotra.pvr.presentersFood

import android.graphics.drawable.Drawable

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import java.util.Date

import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface FoodCalendarChartView: BaseView {
    /**
     * icon defaults to null, so an Item can be built from its three numbers alone.
     */
    data class Item(val index: Int, val cnt: Float, val max: Int, val icon: Drawable? = null)

    fun setItems(values: Map<Date, List<Item>>, minDate: Date)
}
