package nz.co.valnotra.pvr.presentersCamera

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Tells the framework which state class to build for CollageManagerPresenter: a new one each time.
 */
class `CollageManagerPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returning a new CollageManagerView state keeps each presenter's recorded commands separate
     * from the others.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
            `CollageManagerView$$State`()
}
