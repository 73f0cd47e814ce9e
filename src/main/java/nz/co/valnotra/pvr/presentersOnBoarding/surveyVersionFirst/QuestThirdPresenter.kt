/*
 * Presenter for the third quest page; it adds no actions and only requests injection from the
 * application component.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter

@InjectViewState
class QuestThirdPresenter : BasePresenter<QuestThirdPageView>() {

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }
}
