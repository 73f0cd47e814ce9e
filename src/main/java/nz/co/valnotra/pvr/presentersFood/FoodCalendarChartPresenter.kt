/*
 * Builds a per-day food chart for a calendar, loading older history in chunks as the user scrolls
 * back. Each chunk fetches nosh history and food types, turns each day into bars, merges them into
 * a shared map and sends the whole map to the view. A mutex guards lastDate and itemMap, so a
 * history update can reset them without interleaving with a load in progress.
 */
package nz.co.valnotra.pvr.presentersFood

import com.arellomobile.mvp.InjectViewState
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.FoodInteractor
import nz.co.valnotra.m.repo.FoodRepo
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.addDay
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.rangeTo
import nz.co.valnotra.utils.truncDayOfMonth
import nz.co.valnotra.utils.truncTime

@InjectViewState
class FoodCalendarChartPresenter : BasePresenter<FoodCalendarChartView>() {
  companion object {
    const val CHART_BAR_COUNT = 5
  }

  @Inject lateinit var foodInteractor: FoodInteractor
  @Inject lateinit var foodRepo: FoodRepo
  @Inject lateinit var workoutsRepo: WorkoutsRepo
  lateinit var workoutsStart: Date

  private val loadLock = Mutex()
  /**
   * Upper end of the next chunk to load. Each load moves it back to that chunk's first day.
   */
  private var lastDate = Date().truncTime()
  private val itemMap = mutableMapOf<Date, List<FoodCalendarChartView.Item>>()

  override fun inject() = Injector.instance().appComponent.inject(this)

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    onScrolledToEnd()

    subscribeUiUntilDestroy(foodRepo.historyNoshUpdated) {
      launchNet {
        loadLock.withLock {
          // Resetting to today and clearing the map makes the next load rebuild the chart from
          // today.
          lastDate = Date().truncTime()
          itemMap.clear()
        }
        onScrolledToEnd()
      }
    }
  }

  fun onScrolledToEnd() {
    if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onScrolledToEnd() lastDate: $lastDate")
    // Without a workouts start, today is selected instead of loading. Loading stops once lastDate
    // is before the start.
    workoutsRepo.workoutsStart?.date?.truncTime()?.let { workoutsStartLcl ->
      if (workoutsStartLcl > lastDate) return

      launchNet {
        workoutsStart = workoutsStartLcl
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onScrolledToEnd() launchDb lastDate: $lastDate")

        loadLock.withLock {
          // load about two months back, but not before the start of the workouts
          val fromDay = lastDate.addDay(-62).truncDayOfMonth().truncTime()
              .let { workoutsStart.truncDayOfMonth().truncTime().coerceAtLeast(it) }
          // The range ends at lastDate itself, so the day shared with the previous chunk is
          // rebuilt and overwritten by putAll.
          val toDay = lastDate.truncTime()
          lastDate = fromDay

          val noshes = foodRepo.getNoshHistory(fromDay, toDay).await()
          val foodType = foodRepo.getFoodTypes().await()
          // Caps the bars per day: 8 food types give 5 bars, 3 types give 3.
          val maxIndex = CHART_BAR_COUNT.coerceAtMost(foodType.size)
          val chart = asyncX {
            (fromDay..toDay).asSequence().map { day ->
              val nosh = noshes[day]
              val today = nosh?.lastOrNull()?.foodLevel
              // Sums every nosh's mapPoints per key for the day. The result is null when the day
              // has no nosh.
              val typeSum = nosh?.flatMap { it.mapPoints.toList() }
                  ?.groupBy({ it.first }, { it.second })
                  ?.mapValues { it.value.sum() }
                  .also { if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "foodTypesSum: $it") }

              // The bar index is the food type's position. When the day has no nosh, its value is
              // 0 and its daily points are Int.MAX_VALUE.
              day to foodType.subList(0, maxIndex).mapIndexed { index, type ->
                val dpt = today?.dailyPointsByName(type)?.toInt() ?: Int.MAX_VALUE
                FoodCalendarChartView.Item(index, typeSum?.get(type) ?: 0F, dpt)
              }
            }.toMap()
          }.await()
          itemMap.putAll(chart)
          viewState.setItems(itemMap, workoutsStart.truncTime())
        }
      }
    } ?: foodInteractor.selectCalendarDate.onNext(Date().truncTime())
  }

  fun onClickDate(date: Date) {
    if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onClickDate($date)")
    // Dates before the workouts start are ignored.
    if (workoutsStart.truncTime() <= date.truncTime())
      foodInteractor.selectCalendarDate.onNext(date)
  }
}
