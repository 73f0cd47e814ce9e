/*
 * Presenter for the goals step of the survey. It moves the user forward or back through the
 * onboarding screens and reports the stored answers as analytics events. inject asks the app
 * component to fill this presenter's dependencies.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.InjectViewState

import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.utils.AmplitudeMain
import nz.co.valnotra.utils.EventName

@InjectViewState
class GoalsPresenter : BasePresenter<GoalsPageView>() {
    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    /**
     * Forward step: goes to the good-hands screen.
     */
    fun next() {
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentGoodHands)
    }

    /**
     * Backward step: goes to the get-to-know screen.
     */
    fun back() {
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentGetToKnow)
    }

    /**
     * Sends one AmplitudeMain event for each onboarding answer, six events in total, each with a
     * single property.
     */
    fun sendEvents(){
        // weightGoal is a single String, so it is wrapped in a one-item list; focusOn, interests,
        // aims and equipment below are passed as they are.
        AmplitudeMain.makeEventWithProperty(EventName.Objective, properties = mapOf<String, Any>(Pair("Selected_objective", listOf<String>(onboardingRepo.weightGoal))));

        AmplitudeMain.makeEventWithProperty(EventName.Body, properties = mapOf<String, Any>(Pair("Selected_Areas", onboardingRepo.focusOn)));

        AmplitudeMain.makeEventWithProperty(EventName.Exercise_types,
                properties = mapOf<String, Any>(Pair("Selected_types", onboardingRepo.interests)));

        AmplitudeMain.makeEventWithProperty(EventName.Motivation,
                properties = mapOf<String, Any>(Pair("Selected_motivation", onboardingRepo.aims)));

        AmplitudeMain.makeEventWithProperty(EventName.Equipment,
                properties = mapOf<String, Any>(Pair("Selected_Equipment", onboardingRepo.equipment)));

        // personalTargets is also a single String and is wrapped the same way; for example, a
        // value t is sent as [t].
        AmplitudeMain.makeEventWithProperty(EventName.Feel_after_meeting_targets,
                properties = mapOf<String, Any>(Pair("Selected_feeling", listOf<String>(onboardingRepo.personalTargets))));
    }
}
