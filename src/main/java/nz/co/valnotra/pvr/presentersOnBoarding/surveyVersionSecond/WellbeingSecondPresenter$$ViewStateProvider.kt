package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

// Moxy resolves this provider by its generated class name
open class `WellbeingSecondPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Returns a new state object on each call.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WellbeingSecondPageView$$State`()
    }
}
