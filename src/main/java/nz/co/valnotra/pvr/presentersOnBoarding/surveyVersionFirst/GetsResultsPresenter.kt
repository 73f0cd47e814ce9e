/*
 * Presenter for the results page that only moves through the flow via ciceroneActivity. back
 * returns to the previous screen, and next opens
 * Routes.workouts.activityMainFullScreen.fragmentWellbeing. inject passes the presenter to
 * appComponent.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.InjectViewState

import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.back
import nz.co.valnotra.pvr.rout.navigateTo

@InjectViewState
class GetsResultsPresenter : BasePresenter<GetsResultsPageView>() {
    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    fun back(){
        ciceroneActivity.back()
    }
    fun next(){
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentWellbeing)
    }
}
