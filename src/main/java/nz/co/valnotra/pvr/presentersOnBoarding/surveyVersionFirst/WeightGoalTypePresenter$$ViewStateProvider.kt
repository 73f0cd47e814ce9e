/*
 * Returns a new WeightGoalTypePageView$$State whenever getViewState is called, giving the
 * presenter its queue of view commands.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `WeightGoalTypePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `WeightGoalTypePageView$$State`()
}
