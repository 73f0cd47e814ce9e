/*
 * Presenter for the full-screen main view; its only addition to the base presenter is injecting
 * itself through the app component.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.InjectViewState

import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BaseActivityPresenter

@InjectViewState
class MainFullScreenPresenter : BaseActivityPresenter<MainFullScreenView>() {

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }
}
