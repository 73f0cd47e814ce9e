/*
 * Supplies Moxy with a new HealthConditionPageView$$State whenever HealthConditionPresenter asks
 * for its view state.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `HealthConditionPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HealthConditionPageView$$State`()
    }
}
