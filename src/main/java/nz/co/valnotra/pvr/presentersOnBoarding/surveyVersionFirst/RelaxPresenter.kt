/*
 * Presenter for the relax page; besides injection, it only passes the chosen relax type string,
 * unchanged, to onboardingRepo for saving.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter

@InjectViewState
class RelaxPresenter : BasePresenter<RelaxPageView>() {

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    fun saveRelaxType(goal: String) {
        onboardingRepo.saveRelaxType(goal)
    }
}
