/*
 * Presenter for an onboarding step that only navigates: next() opens the fragmentSignUpSurvey
 * route and back() returns through ciceroneActivity.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.back
import nz.co.valnotra.pvr.rout.navigateTo

/**
 * Lets Moxy attach the state that QuestVerSecondPresenter$$ViewStateProvider returns.
 */
@InjectViewState
class QuestVerSecondPresenter : BasePresenter<QuestVerSecondPageView>() {

    protected override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    fun next() {
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentSignUpSurvey)
    }

    fun back() {
        ciceroneActivity.back()
    }

}
