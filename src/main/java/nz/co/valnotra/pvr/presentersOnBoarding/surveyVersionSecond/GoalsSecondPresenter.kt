/*
 * Drives the goals page of the second onboarding survey. It moves forward or back by navigating
 * ciceroneActivity to fixed routes, and reports values read from onboardingRepo to Amplitude as
 * six separate events.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond

import com.arellomobile.mvp.InjectViewState

import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.utils.AmplitudeMain
import nz.co.valnotra.utils.EventName

@InjectViewState
class GoalsSecondPresenter : BasePresenter<GoalsSecondPageView>() {
    /**
     * Asks the app component held by Injector to inject this presenter's dependencies.
     */
    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    fun next(){
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentGoodHandsSecond)
    }

    fun back(){
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentGetToKnowSecond)
    }

    /**
     * Sends one event per survey answer, each with a single property read from onboardingRepo at
     * call time, so it reports whatever those fields hold when it is called.
     */
    fun sendEvents(){
        // weightGoal here, and personalTargets in the last event, are wrapped in a one-element
        // list; the other four fields are passed as they are.
        AmplitudeMain.makeEventWithProperty(
            EventName.Objective,
            mapOf(Pair("Selected_objective", listOf(onboardingRepo.weightGoal)))
        )
        AmplitudeMain.makeEventWithProperty(
            EventName.Body,
            mapOf(Pair("Selected_Areas", onboardingRepo.focusOn))
        )
        AmplitudeMain.makeEventWithProperty(
            EventName.Exercise_types,
            mapOf(Pair("Selected_types", onboardingRepo.interests))
        )
        AmplitudeMain.makeEventWithProperty(
            EventName.Motivation,
            mapOf(Pair("Selected_motivation", onboardingRepo.aims))
        )
        AmplitudeMain.makeEventWithProperty(
            EventName.Equipment,
            mapOf(Pair("Selected_Equipment", onboardingRepo.equipment))
        )
        AmplitudeMain.makeEventWithProperty(
            EventName.Feel_after_meeting_targets,
            mapOf(Pair("Selected_feeling", listOf(onboardingRepo.personalTargets)))
        )
    }
}
