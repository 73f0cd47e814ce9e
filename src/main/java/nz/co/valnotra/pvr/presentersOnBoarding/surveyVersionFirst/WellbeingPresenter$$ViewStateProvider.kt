/*
 * Gives the MVP library the view state for the wellbeing presenter, building a new
 * WellbeingPageView$$State on each getViewState call.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `WellbeingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WellbeingPageView$$State`()
    }
}
