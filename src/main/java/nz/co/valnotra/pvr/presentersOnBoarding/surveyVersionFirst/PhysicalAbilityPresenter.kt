/*
 * Presenter for the physical ability page: saveLevel hands the chosen level string unchanged to
 * the onboarding repository, which injection must set first.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter

@InjectViewState
class PhysicalAbilityPresenter : BasePresenter<PhysicalAbilityPageView>() {

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    fun saveLevel(level: String) {
        onboardingRepo.saveLevel(level)
    }
}
