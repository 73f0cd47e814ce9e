/*
 * Supplies a new GoalsSecondPageView$$State each time Moxy asks for the goals presenter's view
 * state.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `GoalsSecondPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GoalsSecondPageView$$State`()
    }
}
