package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

// Moxy resolves the provider by this exact class name
class `AverageSleepPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new state on every call, so each presenter gets its own command queue.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AverageSleepPageView$$State`()
    }
}
