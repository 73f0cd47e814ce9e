/*
 * Defines the presenter for the activities pages, which only injects itself through the
 * application component and otherwise relies on the base first-attach behaviour.
 */
package nz.co.valnotra.pvr.presentersActivity

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter

@Suppress("unused", "FunctionName")
@InjectViewState
class ActivitiesPagesPresenter : BasePresenter<ActivitiesPagesView>() {

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
    }
}
