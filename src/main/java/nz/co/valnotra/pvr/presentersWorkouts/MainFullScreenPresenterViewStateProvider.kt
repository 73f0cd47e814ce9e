/*
 * Supplies the presenter's view state; each getViewState call builds a fresh
 * MainFullScreenView$$State, so instances are never shared.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `MainFullScreenPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `MainFullScreenView$$State`()
    }
}
