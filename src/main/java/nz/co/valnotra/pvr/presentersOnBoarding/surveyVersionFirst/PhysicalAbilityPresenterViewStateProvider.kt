/*
 * Tells Moxy which view state to attach to PhysicalAbilityPresenter; each call builds a new
 * PhysicalAbilityPageView$$State object.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `PhysicalAbilityPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `PhysicalAbilityPageView$$State`()
    }

}
