/*
 * Supplies the goal presenter's view state by returning a new ProfilePagePersonalGoalView$$State
 * on every call.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ProfilePagePersonalGoalPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProfilePagePersonalGoalView$$State`()
}
