/*
 * Supplies the presenter's view state: each getViewState call builds a new
 * SelectTrainerScreenView$$State that queues view commands and replays them.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SelectTrainerScreenPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView?> {
        return `SelectTrainerScreenView$$State`()
    }
}
