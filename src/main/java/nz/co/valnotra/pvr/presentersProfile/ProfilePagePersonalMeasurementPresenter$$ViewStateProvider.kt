package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Tells the framework which state class to build for ProfilePagePersonalMeasurementPresenter: a new one each time.
 */
class `ProfilePagePersonalMeasurementPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each ProfilePagePersonalMeasurementPresenter gets its own state, so recorded commands never
     * cross between presenters.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
            `ProfilePagePersonalMeasurementView$$State`()
}
