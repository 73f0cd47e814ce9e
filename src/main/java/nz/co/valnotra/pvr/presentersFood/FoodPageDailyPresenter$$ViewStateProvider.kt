package nz.co.valnotra.pvr.presentersFood

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Tells the framework which state class to build for FoodPageDailyPresenter: a new one each time.
 */
class `FoodPageDailyPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A fresh FoodPageDailyView state per call keeps each presenter's recorded commands separate.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
            `FoodPageDailyView$$State`()
}
