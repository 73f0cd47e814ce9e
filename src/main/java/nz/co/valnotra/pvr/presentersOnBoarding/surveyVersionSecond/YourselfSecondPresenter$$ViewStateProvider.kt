/*
 * Returns a new YourselfSecondPageView$$State on each call, giving Moxy a view state that queues
 * and replays view calls.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `YourselfSecondPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `YourselfSecondPageView$$State`()
    }
}
