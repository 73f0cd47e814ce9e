/*
 * Supplies a new GoalsPageView$$State when asked, giving GoalsPresenter the command queue that
 * sits between it and its views.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `GoalsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GoalsPageView$$State`()
    }
}
