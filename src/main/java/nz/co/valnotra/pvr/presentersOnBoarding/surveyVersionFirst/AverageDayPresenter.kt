/*
 * Injects its dependencies through the app component and passes an energy string unchanged to
 * onboardingRepo.saveEnergy.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.InjectViewState

import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter

/**
 * Has Moxy supply the view state from the matching provider.
 */
@InjectViewState
class AverageDayPresenter : BasePresenter<AverageDayPageView>() {
    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    fun saveEnergy(energy: String) {
        onboardingRepo.saveEnergy(energy)
    }
}
