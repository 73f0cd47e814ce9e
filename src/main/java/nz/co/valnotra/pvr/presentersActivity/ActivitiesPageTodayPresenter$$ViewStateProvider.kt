package nz.co.valnotra.pvr.presentersActivity

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Tells the framework which state class to build for ActivitiesPageTodayPresenter: a new one each time.
 */
class `ActivitiesPageTodayPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each ActivitiesPageTodayPresenter gets its own state, so the commands it records are not
     * mixed with another's.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
            `ActivitiesPageTodayView$$State`()
}
