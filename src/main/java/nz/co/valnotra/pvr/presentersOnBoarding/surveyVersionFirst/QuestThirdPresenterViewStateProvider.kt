/*
 * Builds a new QuestThirdPageView$$State on each call, giving QuestThirdPresenter the view state
 * that records and replays its view commands.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `QuestThirdPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `QuestThirdPageView$$State`()
}
