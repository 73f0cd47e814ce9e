package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter

/**
 * Makes the framework create this presenter's view state through the matching ViewStateProvider.
 */
@InjectViewState
class SexAssignedAtBirthPresenter : BasePresenter<SexAssignedAtBirthPageView>() {

    /**
     * Fills the injected fields, including onboardingRepo, before saveSexAtBirth can use them.
     */
    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    /**
     * Saves sex assigned at birth to the onboarding repository
     *
     * @param sex String value represent sex assigned at birth
     */
    fun saveSexAtBirth(sex: String) {
        onboardingRepo.saveSexAtBirth(sex)
    }
}
