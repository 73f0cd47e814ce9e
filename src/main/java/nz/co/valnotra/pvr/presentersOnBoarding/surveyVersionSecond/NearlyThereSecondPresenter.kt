/*
 * Presenter for an onboarding step that only navigates: back() returns through ciceroneActivity
 * and next() opens the fragmentQuestSecond route, with no view commands sent.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.back
import nz.co.valnotra.pvr.rout.navigateTo

@InjectViewState
class NearlyThereSecondPresenter : BasePresenter<NearlyThereSecondPageView>() {

    /**
     * Hands this presenter to the app component for injection.
     */
    protected override fun inject() {
        Injector.instance().appComponent.inject(this)
    }


    fun back() {
        ciceroneActivity.back()
    }

    fun next() {
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentQuestSecond)
    }
}
