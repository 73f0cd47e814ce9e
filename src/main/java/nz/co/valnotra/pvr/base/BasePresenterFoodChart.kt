/*
 * Base for presenters that show a food chart: it turns a food history into chart values for up to
 * five food types and pushes them to the view.
 */
package nz.co.valnotra.pvr.base

import nz.co.valnotra.m.pojo.FoodHistory
import nz.co.valnotra.m.pojo.FoodLevel
import nz.co.valnotra.m.pojo.FoodType
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable

abstract class BasePresenterFoodChart<View : BaseViewFoodChart> : BasePresenter<View>()
{
	protected fun updateChart(
		historyList: List<FoodHistory>,
		foodType: List<FoodType>,
		foodLevelDefault: FoodLevel
	)
	{
		// Sums the points for each food type across every history entry; for example, 3 and 4 for
		// one type on two days give 7.
		val typeDayMax = historyList
			.flatMap { fh -> fh.mapPoints.toList() }
			.groupBy({ (f, _) -> f }, { (_, points) -> points })
			.mapValues { (_, points) -> points.sum() }
		
		val lastDayFoodLevel = historyList.lastOrNull()?.foodLevel
		
		// Only the first five types are charted; a shorter list is taken whole.
		val typeDailyValues = foodType.subList(0, if (foodType.size < 5) foodType.size else 5)
			.map {
				// 3 is the debug log level
				if (Log.isLoggable(Log.DEBUG)) Log.d(
					loggerTag,
					"updateChart() " +
						"typeDayMax: $it " +
						"Serie[]: ${BaseViewFoodChart.Serie.get(it.name)} " +
						"foodPoints[]: ${typeDayMax[it]}"
				)
				// The daily target comes from the last entry's food level, then from
				// foodLevelDefault, then falls back to 10. A type with no history points charts as
				// 0.
				BaseViewFoodChart.ChartValue(
					BaseViewFoodChart.Serie.get(it.name),
					typeDayMax[it] ?: 0f,
					lastDayFoodLevel?.dailyPointsByName(it)
						?: foodLevelDefault.dailyPointsByName(it)
						?: 10f
				)
			}
		
		viewState.setChartValues(typeDailyValues)
	}
}
