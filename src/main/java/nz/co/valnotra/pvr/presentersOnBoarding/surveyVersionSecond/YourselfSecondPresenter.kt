/*
 * Drives the second onboarding survey page. It moves forward to the fragmentGetsResultsSecond
 * route or back through ciceroneActivity, and it reports the answers held in onboardingRepo as
 * analytics events.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond

import com.arellomobile.mvp.InjectViewState

import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.back
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.utils.AmplitudeMain
import nz.co.valnotra.utils.EventName

@InjectViewState
class YourselfSecondPresenter : BasePresenter<YourselfSecondPageView>() {

    /**
     * Hands this instance to the app component so its dependencies are set before the presenter is
     * used.
     */
    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    fun next() {
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentGetsResultsSecond)
    }

    fun back() {
        ciceroneActivity.back()
    }

    /**
     * Sends seven events with one property each. The five single answers are wrapped in
     * one-element lists, while healthConditions and pregnantOrBreastfeeding are passed as they
     * are. Values are read at call time, so this should run after the answers have been stored.
     */
    fun sendEvents() {
        AmplitudeMain.makeEventWithProperty(
            EventName.Level_of_activity,
            mapOf("Selected_level" to listOf(onboardingRepo.levelDesc))
        )
        AmplitudeMain.makeEventWithProperty(
            EventName.Physical_ability,
            mapOf("Selected_ability" to listOf(onboardingRepo.level))
        )
        AmplitudeMain.makeEventWithProperty(
            EventName.Gender,
            mapOf("Selected_gender" to listOf(onboardingRepo.genderIdentity))
        )
        AmplitudeMain.makeEventWithProperty(
            EventName.Sex,
            mapOf("Selected_Sex" to listOf(onboardingRepo.sexAtBirth))
        )
        AmplitudeMain.makeEventWithProperty(
            EventName.Age,
            mapOf("Selected_Age" to listOf(onboardingRepo.ageGroup))
        )
        AmplitudeMain.makeEventWithProperty(
            EventName.Health_condition,
            mapOf("Selected_health_condition" to onboardingRepo.healthConditions)
        )
        AmplitudeMain.makeEventWithProperty(
            EventName.Pregnant,
            mapOf("selected_option" to onboardingRepo.pregnantOrBreastfeeding)
        )
    }

}
