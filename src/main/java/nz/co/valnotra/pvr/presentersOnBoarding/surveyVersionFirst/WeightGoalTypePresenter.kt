package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter

/**
 * Makes the framework build this presenter's view state through the matching ViewStateProvider.
 */
@InjectViewState
class WeightGoalTypePresenter : BasePresenter<WeightGoalTypePageView>() {
    /**
     * Must fill onboardingRepo before saveWeightGoal is called.
     */
    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    /**
     * Saves weight goal to the onboarding repository
     *
     * @param goal [String] value represent weight goal
     */
    fun saveWeightGoal(goal: String) {
        onboardingRepo.saveWeightGoal(goal)
    }
}
