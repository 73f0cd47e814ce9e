/*
 * Gives the presenter a new SexAssignedAtBirthPageView$$State on each getViewState call, which
 * queues and forwards its view calls.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SexAssignedAtBirthPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SexAssignedAtBirthPageView$$State`()
}
