/*
 * Returns a fresh GoodHandsPageView$$State, which serves as the command queue GoodHandsPresenter
 * uses to reach its views.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `GoodHandsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GoodHandsPageView$$State`()
    }
}
