/*
 * Gives Moxy a fresh GoodHandsSecondPageView$$State whenever the good-hands presenter needs its
 * view state.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `GoodHandsSecondPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GoodHandsSecondPageView$$State`()
    }
}
