/*
 * Supplies AgeGroupPresenter's view state by returning a new AgeGroupPageView$$State on each
 * getViewState call.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `AgeGroupPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AgeGroupPageView$$State`()
    }
}
