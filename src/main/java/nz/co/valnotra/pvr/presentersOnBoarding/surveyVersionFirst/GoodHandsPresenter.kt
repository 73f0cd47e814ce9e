/*
 * Presenter for the good-hands step of onboarding. Its dependencies are filled by the app
 * component in inject, and it has one navigation action in each direction.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.InjectViewState

import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.back
import nz.co.valnotra.pvr.rout.navigateTo

@InjectViewState
class GoodHandsPresenter : BasePresenter<GoodHandsPageView>() {
    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    /**
     * Goes back one step in the navigation history instead of naming a target screen.
     */
    fun back() {
        ciceroneActivity.back()
    }

    /**
     * Moves forward to the yourself screen.
     */
    fun next() {
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentYourself)
    }
}
