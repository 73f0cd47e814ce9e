/*
 * Runs the wellbeing onboarding screen: next and back move to fixed routes through
 * ciceroneActivity, and sendEvents reports the answers held in onboardingRepo to Amplitude, one
 * event per answer.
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
class WellbeingPresenter : BasePresenter<WellbeingPageView>() {

    /**
     * Fills this presenter's injected members from the application component.
     */
    override fun inject() = Injector.instance().appComponent.inject(this)

    fun next() {
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentNearlyThere)
    }

    fun back() {
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentGetsResults)
    }

    /**
     * Reads each answer from onboardingRepo at the moment of the call and wraps it in a
     * one-element list under its property key, so call it only after the answers are stored.
     */
    fun sendEvents(){
        AmplitudeMain.makeEventWithProperty(EventName.Sleep, mapOf("Sleep amount" to listOf(onboardingRepo.sleepTime)))
        AmplitudeMain.makeEventWithProperty(EventName.Relax, mapOf("Relax_state" to listOf(onboardingRepo.relaxType)))
        AmplitudeMain.makeEventWithProperty(EventName.Energy, mapOf("Energy_level" to listOf(onboardingRepo.energy)))
        AmplitudeMain.makeEventWithProperty(EventName.Time, mapOf("Energy_level" to listOf(onboardingRepo.sleepTime)))
    }
}
