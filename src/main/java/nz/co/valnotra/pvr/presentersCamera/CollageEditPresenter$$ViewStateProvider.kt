package nz.co.valnotra.pvr.presentersCamera

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Tells the framework which state class to build for CollageEditPresenter: a new one each time.
 */
class `CollageEditPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
            `CollageEditView$$State`()
}
