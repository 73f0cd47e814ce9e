/*
 * Links FirstStepPresenter to FirstStepPageView$$State, creating a new instance whenever
 * getViewState is called.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `FirstStepPresenter$$ViewStateProvider`( ) : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FirstStepPageView$$State`()
    }
}
