/*
 * Tells Moxy which view state to attach to NearlyTherePresenter; each call builds a new
 * NearlyTherePageView$$State object.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `NearlyTherePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `NearlyTherePageView$$State`()
    }

}
