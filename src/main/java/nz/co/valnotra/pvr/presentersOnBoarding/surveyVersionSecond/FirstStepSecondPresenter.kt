/*
 * Presenter for FirstStepSecondPageView. next passes the fragmentGetToKnowSecond route to
 * ciceroneActivity.navigateTo, back calls ciceroneActivity.back, and inject hands this presenter
 * to appComponent.inject.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.back
import nz.co.valnotra.pvr.rout.navigateTo

@InjectViewState
class FirstStepSecondPresenter : BasePresenter<FirstStepSecondPageView>() {

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    fun next() {
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentGetToKnowSecond)
    }

    fun back() {
        ciceroneActivity.back()
    }
}
