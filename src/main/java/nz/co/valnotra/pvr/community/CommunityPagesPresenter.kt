/*
 * Presenter for the community pages view. The library injects its view state, inject registers it
 * with the app component, and first attach keeps the base behaviour.
 */
package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter

@InjectViewState
class CommunityPagesPresenter : BasePresenter<CommunityPagesView>() {
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
    }

    /** Injector */
    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }
}
