package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

// Moxy resolves this provider by its generated class name
open class `NearlyThereSecondPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call builds a fresh state object, so no command queue is shared between presenter
     * instances.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `NearlyThereSecondPageView$$State`()
    }
}
