/*
 * Presenter for AgeGroupPageView that hands itself to the app component in inject() and passes the
 * age string unchanged to onboardingRepo.saveAgeGroup.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.InjectViewState

import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter

@InjectViewState
class AgeGroupPresenter : BasePresenter<AgeGroupPageView>(){

    override fun inject() {
        Injector.instance().appComponent.inject(this@AgeGroupPresenter)
    }

    fun saveAge(age: String) {
        onboardingRepo.saveAgeGroup(age)
    }
}
