/*
 * Supplies GetToKnowSecondPresenter's view state, building a new GetToKnowSecondPageView$$State on
 * every getViewState call, so no queue is shared.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `GetToKnowSecondPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `GetToKnowSecondPageView$$State`()
}
