/*
 * Supplies the presenter's view state. Each call returns a new FoodPageSettingsView$$State
 * instance rather than a shared one.
 */
package nz.co.valnotra.pvr.presentersFood

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `FoodPageSettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FoodPageSettingsView$$State`()
    }
}
