/*
 * Binds ExercisePresenter to its view state, returning a new ExercisePageView$$State for each
 * getViewState call.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `ExercisePresenter$$ViewStateProvider`( ) : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ExercisePageView$$State`()
    }
}
