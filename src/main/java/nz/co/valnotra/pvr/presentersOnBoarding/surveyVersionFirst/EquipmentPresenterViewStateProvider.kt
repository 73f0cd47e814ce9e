/*
 * Links EquipmentPresenter to its view state type, building a new EquipmentPageView$$State on each
 * getViewState call.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `EquipmentPresenter$$ViewStateProvider`( ) : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EquipmentPageView$$State`()
    }
}
