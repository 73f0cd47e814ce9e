/*
 * Presenter for the gender identity page. inject passes the presenter to appComponent. saveGender
 * hands the given string unchanged to onboardingRepo.saveGenderIdentity, with no check and no view
 * call.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.InjectViewState

import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter

@InjectViewState
class GenderIdentityPresenter : BasePresenter<GenderIdentityPageView>() {
    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    fun saveGender(gender:String){
        onboardingRepo.saveGenderIdentity(gender)
    }
}
