/*
 * Handles navigation and analytics for an onboarding step. next() opens the
 * fragmentNearlyThereSecond route, back() returns through ciceroneActivity, and sendEvents()
 * reports stored onboarding answers through AmplitudeMain.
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
class WellbeingSecondPresenter : BasePresenter<WellbeingSecondPageView>() {

    protected override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    fun next() {
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentNearlyThereSecond)
    }

    fun back() {
        ciceroneActivity.back()
    }

    /**
     * Sends four events in a fixed order. Each carries one property whose value is a one-element
     * list read from onboardingRepo at call time, so call this after those answers are stored.
     */
    fun sendEvents() {
        AmplitudeMain.makeEventWithProperty(EventName.Sleep,
            mapOf(Pair("Sleep amount", listOf(onboardingRepo.sleepTime))))

        AmplitudeMain.makeEventWithProperty(EventName.Relax,
            mapOf(Pair("Relax_state", listOf(onboardingRepo.relaxType))))

        AmplitudeMain.makeEventWithProperty(EventName.Energy,
            mapOf(Pair("Energy_level", listOf(onboardingRepo.energy))))

        AmplitudeMain.makeEventWithProperty(EventName.Time,
            mapOf(Pair("Energy_level", listOf(onboardingRepo.sleepTime))))
    }
}
