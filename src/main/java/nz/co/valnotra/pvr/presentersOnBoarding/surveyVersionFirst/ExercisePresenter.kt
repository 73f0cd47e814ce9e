/*
 * Presenter for the exercise page: after injection it stores the chosen exercise time through
 * onboardingRepo, passing the string exactly as received.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter

@InjectViewState
class ExercisePresenter : BasePresenter<ExercisePageView>() {

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    fun saveTime(time: String) {
        onboardingRepo.saveExerciseTime(time)
    }

}
