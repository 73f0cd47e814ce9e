/*
 * Presenter for the nearly-there onboarding page, with no state of its own: after injection,
 * back() steps the activity router back and next() navigates to the full-screen quest fragment
 * route.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.back
import nz.co.valnotra.pvr.rout.navigateTo

@InjectViewState
class NearlyTherePresenter : BasePresenter<NearlyTherePageView>() {

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    fun back() {
        ciceroneActivity.back()
    }

    fun next() {
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentQuest
        )
    }

}
