package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Tells the framework which state class to build for WorkoutExercisePagePresenter: a new one each time.
 */
class `WorkoutExercisePagePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * The concrete state type is fixed here, and callers see only MvpViewState of some MvpView.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
            `WorkoutExercisePage$$State`()
}
