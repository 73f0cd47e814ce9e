/*
 * Supplies a new WorkoutsLifetimeVideoPlayerView$$State as the Moxy view state each time one is
 * requested.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `WorkoutsLifetimeVideoPlayerPresenter$$ViewStateProvider`: ViewStateProvider()  {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WorkoutsLifetimeVideoPlayerView$$State`()
    }
}
