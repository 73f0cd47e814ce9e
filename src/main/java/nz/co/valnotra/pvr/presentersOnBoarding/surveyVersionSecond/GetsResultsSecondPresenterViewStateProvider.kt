/*
 * Supplies GetsResultsSecondPresenter's view state, constructing a new
 * GetsResultsSecondPageView$$State on every getViewState call, so no queue is shared.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `GetsResultsSecondPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `GetsResultsSecondPageView$$State`()
}
