/*
 * Presenter for the first step: after injection, next navigates ciceroneActivity to
 * Routes.workouts.activityMainFullScreen.fragmentGetToKnow without sending any view command.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.navigateTo

@InjectViewState
class FirstStepPresenter : BasePresenter<FirstStepPageView>() {

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    fun next() {
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentGetToKnow)
    }

}
