/*
 * Shows today's steps, calories, food points and water on the activities page. When the first view
 * attaches, it subscribes to the Google Fit sync flag and to two food-repo change streams. Each
 * emission re-runs a loader that reads the repos and pushes the results into the view state. Water
 * is kept in a field: it is loaded once for today, changed locally and written back after each
 * change.
 */
package nz.co.valnotra.pvr.presentersActivity

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.pojo.FoodHistoryWater
import nz.co.valnotra.m.repo.FoodRepo
import nz.co.valnotra.m.repo.GoogleFitRepo
import nz.co.valnotra.pvr.base.BasePresenterFoodChart
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.utils.addDay
import nz.co.valnotra.utils.d
import nz.co.valnotra.utils.truncTime
import java.util.Date
import javax.inject.Inject

@InjectViewState
class ActivitiesPageTodayPresenter : BasePresenterFoodChart<ActivitiesPageTodayView>() {

    @Inject
    lateinit var foodRepo: FoodRepo

    @Inject
    lateinit var googleFitRepo: GoogleFitRepo

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        d { "onFirstViewAttach()" }
        super.onFirstViewAttach()


        // Google Fit figures refresh only when the sync flag emits; food, by contrast, also gets a
        // direct call before its subscriptions.
        googleFitRepo.isSyncOn().subscribeUiUntilDestroy {
            updateGoogleFitUi()
        }

        updateFood()
        foodRepo.historyNoshUpdated.subscribeUiUntilDestroy {
            updateFood()
        }
        foodRepo.foodLevelSelected.subscribeUiUntilDestroy {
            updateFood()
        }

        launchNet {
            // If the repo returns null, the current field value is kept, which starts as zero
            // litres for now.
            water = foodRepo.getFoodHistoryWater(Date()).await() ?: water
            viewState.setWater(water.volumeLitre, FoodHistoryWater.MAX_DAY_LITRE.toInt())
        }
    }

    private fun updateGoogleFitUi() = launchUi {
        d { "updateGoogleFitUi()" }
        val dateTo = Date()
        val dateToTrancuated = dateTo.truncTime()
        // The query runs from midnight three days back up to now. Only the entry whose key
        // truncates to today's midnight is shown, and the view gets null if there is none.
        val dateFrom = Date().addDay(-3).truncTime()
        val steps = googleFitRepo.getStepsCountPerDay(dateFrom, dateTo).await()
        d { "steps: $steps" }
        viewState.setSteps(steps?.filterKeys { it.truncTime() == dateToTrancuated }?.values?.firstOrNull())
        // This uses the same today-only filter as steps, and toInt truncates after scaling, so
        // 2500 becomes 2.
        val kcal = googleFitRepo.getCaloriesCountPerDay(dateFrom, dateTo).await()
        d { "calories: $kcal" }
        // calorie values are scaled down by 1000 before display
        viewState.setKcal(kcal?.filterKeys { it.truncTime() == dateToTrancuated }?.values?.map { (it / 1000f).toInt() }?.firstOrNull())
    }

    private fun updateFood() = launchNet {
        d { "updateFood()" }
        val foodLevel = foodRepo.getFoodLevelSelectedDeferred().await()
        val foodTypes = foodRepo.getFoodTypes().await()
        val noshList = foodRepo.getNoshHistory(Date()).await()
        updateChart(noshList, foodTypes, foodLevel)
        // Points are the float sum of each entry's pointsSum, truncated, so 3.5 and 4.0 give 7.
        // That total is shown against the level's dailyPoints.
        viewState.setPoints(
            (noshList.fold(0f) { acc, foodHistoryNosh ->
                acc + foodHistoryNosh.pointsSum
            }).toInt(), foodLevel.dailyPoints)
    }

    fun onPageSelected() {
        d { "onPageSelected()" }
    }

    var water = FoodHistoryWater(Date(), 0.0f)

    /**
     * The view is updated before the repo write is awaited.
     */
    fun onAddWater(add: Boolean) = launchNet {
        d { "onAddWater($add)" }
        if (add) {
            water = water.inc()
            viewState.setWater(water.volumeLitre, FoodHistoryWater.MAX_DAY_LITRE.toInt())
        } else {
            water = water.dec()
            viewState.setWater(water.volumeLitre, 2)
        }
        foodRepo.putFoodHistoryWater(water).await()
    }

    fun onClickAddMeal() {
        d { "onClickAddMeal()" }
        ciceroneActivity.navigateTo(Routes.workouts.activityMainTabs.fragmentFoodPages.daily)
    }

}
