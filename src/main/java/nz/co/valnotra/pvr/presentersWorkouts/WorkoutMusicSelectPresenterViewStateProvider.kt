package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Supplies the view state for this presenter; each call builds a new, empty
 * WorkoutMusicSelectView$$State.
 */
open class `WorkoutMusicSelectPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        val vs = `WorkoutMusicSelectView$$State`()
        return vs
    }
}
