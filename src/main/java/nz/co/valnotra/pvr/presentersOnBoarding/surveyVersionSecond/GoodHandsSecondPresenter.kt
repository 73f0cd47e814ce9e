/*
 * Handles navigation from the good-hands page. next() navigates to the fixed yourself-page route,
 * while back() calls ciceroneActivity.back() instead of naming a route.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond

import com.arellomobile.mvp.InjectViewState

import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.back
import nz.co.valnotra.pvr.rout.navigateTo

@InjectViewState
class GoodHandsSecondPresenter : BasePresenter<GoodHandsSecondPageView>() {
    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    fun back() {
        ciceroneActivity.back()
    }

    fun next(){
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentYourselfSecond)
    }

}
