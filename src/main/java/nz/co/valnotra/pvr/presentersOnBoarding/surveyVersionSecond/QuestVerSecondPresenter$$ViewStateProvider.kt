package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

// Moxy resolves this provider by its generated class name
open class `QuestVerSecondPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Returns a new state per presenter, so queued commands are not shared.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `QuestVerSecondPageView$$State`()
    }
}
