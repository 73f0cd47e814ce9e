/*
 * Provides GetsResultsPresenter's view state: each getViewState call returns a newly built, empty
 * GetsResultsPageView$$State.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `GetsResultsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `GetsResultsPageView$$State`()
    }

}
