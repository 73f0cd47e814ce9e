package nz.co.valnotra.pvr.presentersCamera

import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Tells the framework which state class to build for CollageEditPresenter: a new one each time.
 * The state is typed on CollageEditView?, so the return type is MvpViewState<*>.
 */
class `CollageEditPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A fresh state per call keeps this presenter's queued commands apart from every other
     * presenter's.
     */
    override fun getViewState(): MvpViewState<*> =
            `CollageEditView$$State`()
}
