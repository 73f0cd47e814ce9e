/*
 * Supplies ActivityLevelPresenter's view state: each getViewState call returns a new
 * ActivityPageView$$State that queues and forwards view calls.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ActivityLevelPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ActivityPageView$$State`()
    }
}
