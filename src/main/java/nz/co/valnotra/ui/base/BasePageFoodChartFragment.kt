/*
 * Shows five food-group rows, each a progress bar plus count and maximum texts, from a binding
 * supplied by subclasses. series maps each Serie to an Item of lambdas, so chartView is read only
 * when values are set, not while the map is built during construction. setChartValues finds each
 * value's row, and setPoints scales the value onto that row. A row switches to overflow styling
 * when its count exceeds the maximum.
 */
package nz.co.valnotra.ui.base

import android.widget.ProgressBar
import android.widget.TextView

import nz.co.valnotra.R
import nz.co.valnotra.databinding.FoodDailyChartElementBinding
import nz.co.valnotra.pvr.base.BaseViewFoodChart
import nz.co.valnotra.utils.debug
import nz.co.valnotra.utils.formatOrInt
import nz.co.valnotra.utils.setTextColorRes

abstract class BasePageFoodChartFragment : BasePageFragment(),
    BaseViewFoodChart {

    abstract val chartView: FoodDailyChartElementBinding
    val series: Map<BaseViewFoodChart.Serie, Item> =
        mapOf(
            BaseViewFoodChart.Serie.Veges to Item(
                { chartView.dailyChartVegesProgress },
                { chartView.dailyChartVegesTextCount },
                { chartView.dailyChartVegesTextCountMax }
            ),
            BaseViewFoodChart.Serie.Fruits to Item(
                { chartView.dailyChartFruitsProgress },
                { chartView.dailyChartFruitsTextCount },
                { chartView.dailyChartFruitsTextCountMax }
            ),
            BaseViewFoodChart.Serie.Carbs to Item(
                { chartView.dailyChartCarbsProgress },
                { chartView.dailyChartCarbsTextCount },
                { chartView.dailyChartCarbsTextCountMax }
            ),
            BaseViewFoodChart.Serie.Prots to Item(
                { chartView.dailyChartProtsProgress },
                { chartView.dailyChartProtsTextCount },
                { chartView.dailyChartProtsTextCountMax }
            ),
            BaseViewFoodChart.Serie.Fats to Item(
                { chartView.dailyChartFatsProgress },
                { chartView.dailyChartFatsTextCount },
                { chartView.dailyChartFatsTextCountMax }
            )
        )

    /**
     * Set values to chart
     */
    override fun setChartValues(values: List<BaseViewFoodChart.ChartValue>) {
        debug("setChartValues($values)")
        values.forEach {
            // A type missing from series throws NullPointerException through !!; all five Serie
            // values used here are listed.
            val item = series[it.type]!!
            // max is truncated by toInt, so 2.5 becomes 2.
            setPoints(
                item.progress(),
                item.textCount(),
                item.textCountMax(),
                it.cnt,
                it.max.toInt()
            )
        }
    }

    private fun setPoints(
        seek: ProgressBar,
        countText: TextView,
        countMaxText: TextView,
        cnt: Float,
        max: Int
    ) {
        // Scales both ends by 100 so fractional counts show: max 3 and cnt 1.5 give max 300 and
        // progress 150.
        seek.max = max * 100
        seek.progress = (100f * cnt).toInt()
        countText.text = cnt.formatOrInt()
        countMaxText.text = "/$max"
        // Compares against the truncated max: cnt 3.5 with max 3 overflows, so the bar empties and
        // shows the overflow drawable.
        if (cnt > max) {
            seek.progress = 0
            seek.setBackgroundResource(R.drawable.points_overflow)
            countText.setTextColorRes(R.color.colorPeachyPink)
        } else {
            // Clears overflow styling left from an earlier call, since the same views are updated
            // on every call.
            seek.background = null
            countText.setTextColorRes(R.color.colorCharcoalGrey)
        }
    }

    /**
     * Holds view getters rather than views; each getter reads chartView when invoked.
     */
    class Item(
        val progress: () -> ProgressBar,
        val textCount: () -> TextView,
        val textCountMax: () -> TextView
    )
}
