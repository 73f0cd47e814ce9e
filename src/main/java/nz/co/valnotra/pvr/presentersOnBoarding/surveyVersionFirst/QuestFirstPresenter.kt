/*
 * The presenter's only behaviour is inject, which asks the app component from Injector to fill in
 * its dependencies.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter

@InjectViewState
class QuestFirstPresenter : BasePresenter<QuestFirstPageView>() {
    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

}
