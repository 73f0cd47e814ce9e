/*
 * Injects its dependencies through the app component and forwards a time string unchanged to
 * onboardingRepo.saveSleepTime.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.InjectViewState

import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter

/**
 * Has Moxy supply the view state from the matching provider.
 */
@InjectViewState
class AverageSleepPresenter : BasePresenter<AverageSleepPageView>() {
    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    fun saveTime(time: String) {
        onboardingRepo.saveSleepTime(time)
    }
}
