package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

// Moxy resolves the provider by this exact class name
class `AverageDayPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new state for each call, so queued commands are never shared between presenters.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AverageDayPageView$$State`()
    }
}
