/*
 * Presenter for ActivityPageView that hands itself to the app component in inject() and passes a
 * level description string unchanged to onboardingRepo.saveLevelDesc.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.InjectViewState

import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter

@InjectViewState
class ActivityLevelPresenter : BasePresenter<ActivityPageView>(){

    override fun inject() {
        Injector.instance().appComponent.inject(this@ActivityLevelPresenter)
    }

    fun saveLevelDesc(desc: String) {
        onboardingRepo.saveLevelDesc(desc)
    }
}
