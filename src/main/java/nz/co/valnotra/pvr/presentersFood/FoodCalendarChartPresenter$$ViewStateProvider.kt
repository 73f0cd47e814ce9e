package nz.co.valnotra.pvr.presentersFood

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Tells the framework which state class to build for FoodCalendarChartPresenter: a new one each time.
 */
class `FoodCalendarChartPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each FoodCalendarChartPresenter gets its own state, so its queued commands are not mixed
     * with another's.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
            `FoodCalendarChartView$$State`()
}
