/*
 * Defines the daily food page view: a date header, a list of noshes, a calendar toggle and a
 * scroll reset, on top of the chart methods from BaseViewFoodChart. The interface-wide strategy
 * annotation gives every method a single-slot queue entry in the generated view state.
 */
package nz.co.valnotra.pvr.presentersFood

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import java.util.Date
import nz.co.valnotra.m.pojo.FoodHistory
import nz.co.valnotra.m.pojo.FoodNosh
import nz.co.valnotra.m.pojo.FoodNoshType
import nz.co.valnotra.pvr.base.BaseViewFoodChart

@StateStrategyType(AddToEndSingleStrategy::class)
interface FoodPageDailyView : BaseViewFoodChart {
    fun showDate(selectedDate: Date)

    sealed class UiItem {
        data class Empty(val date: Date, val noshType: FoodNoshType) : UiItem() {
            /**
             * Fills the remaining FoodNosh fields with an empty string and two empty maps.
             */
            fun toEmptyFoodNosh() = FoodNosh(date, "", noshType, emptyMap(), emptyMap())
        }

        data class Entry(val value: FoodHistory) : UiItem()

        // Lazy, so the subclass constructor properties are set before they are read. An eager
        // base-class initializer would run before them.
        val dateItem: Date by lazy {
            when (this) {
                is Empty -> date
                is Entry -> value.date
            }
        }

        val noshTypeItem: FoodNoshType by lazy {
            when (this) {
                is Empty -> noshType
                is Entry -> value.noshType
            }
        }
    }

    fun showNoshes(items: List<UiItem>)
    fun showCalendar(visible: Boolean)

    fun scrollToTop()
}
