/*
 * Gives the MVP library the view state for the yourself presenter, building a new
 * YourselfPageView$$State on each getViewState call.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `YourselfPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `YourselfPageView$$State`()
    }
}
