/*
 * Handles navigation for the quest page: after injection it routes forward to the sign-up survey
 * screen or back to the nearly-there screen.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.navigateTo

@InjectViewState
class QuestPresenter : BasePresenter<QuestPageView>() {

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    fun next() {
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentSignUpSurvey)
    }

    /**
     * Uses the same navigateTo call as next; only the target route differs.
     */
    fun back() {
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentNearlyThere)
    }
}
