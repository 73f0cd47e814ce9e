/*
 * Runs the yourself onboarding screen: next goes forward to the gets-results route, back returns
 * through ciceroneActivity, and sendEvents reports the profile answers stored in onboardingRepo to
 * Amplitude.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.back
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.utils.AmplitudeMain
import nz.co.valnotra.utils.EventName

@InjectViewState
class YourselfPresenter : BasePresenter<YourselfPageView>() {

    override fun inject() = Injector.instance().appComponent.inject(this)

    fun next() {
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentGetsResults)
    }

    /**
     * Steps back through the navigation history rather than to a fixed route.
     */
    fun back() {
        ciceroneActivity.back()
    }

    /**
     * Sends one event per answer, read from onboardingRepo at call time; single answers are
     * wrapped in one-element lists.
     */
    fun sendEvents(){
        AmplitudeMain.makeEventWithProperty(EventName.Level_of_activity, mapOf("Selected_level" to listOf(onboardingRepo.levelDesc)))
        AmplitudeMain.makeEventWithProperty(EventName.Physical_ability, mapOf("Selected_ability" to listOf(onboardingRepo.level)))
        AmplitudeMain.makeEventWithProperty(EventName.Gender, mapOf("Selected_gender" to listOf(onboardingRepo.genderIdentity)))
        AmplitudeMain.makeEventWithProperty(EventName.Sex, mapOf("Selected_Sex" to listOf(onboardingRepo.sexAtBirth)))
        AmplitudeMain.makeEventWithProperty(EventName.Age, mapOf("Selected_Age" to listOf(onboardingRepo.ageGroup)))
        // Health conditions and the pregnancy answer are passed as they are, without a list
        // wrapper.
        AmplitudeMain.makeEventWithProperty(EventName.Health_condition, mapOf("Selected_health_condition" to onboardingRepo.healthConditions))
        AmplitudeMain.makeEventWithProperty(EventName.Pregnant, mapOf("selected_option" to onboardingRepo.pregnantOrBreastfeeding))
    }
}
