/*
 * Presenter for a daily food page. It loads a day's nosh history, food types and selected food
 * level, feeds them to the chart, and shows one row per nosh type, filled from history or left
 * empty. The selected date changes when the food interactor emits a calendar date, and the page
 * reloads whenever the repo signals a history update. Tapping a row stores the item to edit in the
 * interactor and then navigates to the nosh editor or the recipe screen.
 */
package nz.co.valnotra.pvr.presentersFood

import com.arellomobile.mvp.InjectViewState
import java.util.Date
import javax.inject.Inject
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.FoodInteractor
import nz.co.valnotra.m.pojo.FoodHistory
import nz.co.valnotra.m.repo.FoodRepo
import nz.co.valnotra.pvr.base.BasePresenterFoodChart
import nz.co.valnotra.pvr.presentersFood.FoodPageDailyView.UiItem
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.ui.food.recipe_details.FoodRecipeFragment
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.truncTime

@InjectViewState
class FoodPageDailyPresenter : BasePresenterFoodChart<FoodPageDailyView>() {
  
  @Inject lateinit var foodInteractor: FoodInteractor
  @Inject lateinit var foodRepo: FoodRepo
  
  /**
   * Kept truncated with truncTime, as incoming calendar dates are, so the staleness check in
   * updateView compares like with like.
   */
  var selectedDate: Date = Date().truncTime()
  
  override fun inject() = Injector.instance().appComponent.inject(this)
  
  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    updateView(selectedDate)
    // Each emitted date replaces selectedDate, hides the calendar and reloads the page scrolled to
    // the top.
    foodInteractor.selectCalendarDate.subscribeUiUntilDestroy {
      
      if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "foodInteractor.selectCalendarDate: ${it!!.truncTime()}")
      
      selectedDate = it!!.truncTime()
      viewState.showCalendar(false)
      updateView(selectedDate, true)
    }
  
    foodRepo.historyNoshUpdated.subscribeUiUntilDestroy {
      
      updateView(selectedDate, true)
    }
  }
  
  fun updateView(date: Date, scrollToTop: Boolean = false) {
    if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "updateView($date)")
    launchNet {
      // Both requests are started before history is awaited, and their results are awaited only
      // after it arrives.
      val foodLevelDeferred = foodRepo.getFoodLevelSelectedDeferred()
      val foodTypesDeferred = foodRepo.getFoodTypes()
      val history = foodRepo.getNoshHistory(date).await()
      val historyList = history.map { UiItem.Entry(it) }
      
      val holderTypes = foodTypesDeferred.await()

      updateChart(history, holderTypes, foodLevelDeferred.await())
  
      // Nosh types with no history entry for the day are shown as empty rows
      val emptyList = foodRepo.getFoodNoshTypes().await()
        .asSequence()
        .filterNot { type -> historyList.find { type == it.value.noshType } != null }
        .map { UiItem.Empty(date, it) }
        .toList()
  
      // If another date was selected while this load ran, its rows are dropped so an older load
      // cannot overwrite the newer day.
      if (date != selectedDate) return@launchNet
      // Entries and empty rows are merged, then ordered by the dayOrder of their nosh type.
      viewState.showNoshes((historyList + emptyList).sortedBy { it.noshTypeItem.dayOrder })
      if (scrollToTop) viewState.scrollToTop()
    }
    // Runs at once, before the launched load finishes, and shows selectedDate rather than the date
    // argument.
    viewState.showDate(selectedDate)
  }
  
  fun onClickItem(item: UiItem) = doIfAllowed {
    if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onClickNosh($item)")
  
    when (item) {
      is UiItem.Empty -> {
  
        // The editor reads its target from editNosh: New carries a blank nosh for this row's date
        // and type, while Edit carries the existing one.
        foodInteractor.editNosh = FoodInteractor.EditNoshType.New(item.toEmptyFoodNosh())
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentFoodNoshEditor)
      }
      is UiItem.Entry -> {
        item.value.run {
          when (this) {
            is FoodHistory.Nosh -> {
  
              foodInteractor.editNosh = FoodInteractor.EditNoshType.Edit(nosh)
              ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentFoodNoshEditor)
            }
            is FoodHistory.Recipe -> {
  
              // The full history recipe is passed through the interactor, because the route
              // arguments carry only its uuid.
              foodInteractor.selectedHistoryRecipe = this
              ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen
                .fragmentFoodRecipe(FoodRecipeFragment.Args(recipe.uuid)))
            }
          }
        }
      }
    } }
  
  fun onClickCalendar() {
    if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onClickCalendar()")
    viewState.showCalendar(true)
  }
}
