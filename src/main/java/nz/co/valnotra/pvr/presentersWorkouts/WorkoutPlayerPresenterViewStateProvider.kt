/*
 * Supplies a new WorkoutPlayerView$$State as the Moxy view state each time one is requested.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `WorkoutPlayerPresenter$$ViewStateProvider`: ViewStateProvider()  {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WorkoutPlayerView$$State`()
    }
}
