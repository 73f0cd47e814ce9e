/*
 * Returns a new QuestFirstPageView$$State on every call; that object queues QuestFirstPageView
 * calls and replays them.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `QuestFirstPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `QuestFirstPageView$$State`()
    }
}
