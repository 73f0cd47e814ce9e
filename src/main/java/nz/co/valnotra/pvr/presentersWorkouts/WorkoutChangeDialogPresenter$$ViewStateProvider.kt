/*
 * Supplies WorkoutChangeDialogPresenter's view state, returning a new WorkoutChangeDialog$$State
 * on every getViewState call.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `WorkoutChangeDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = `WorkoutChangeDialog$$State`()
}
