/*
 * Supplies the presenter's view state by creating a new ActivitiesPageWeekAddWorkoutView$$State on
 * every call.
 */
package nz.co.valnotra.pvr.presentersActivity

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ActivitiesPageWeekAddWorkoutPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ActivitiesPageWeekAddWorkoutView$$State`()
    }
}
