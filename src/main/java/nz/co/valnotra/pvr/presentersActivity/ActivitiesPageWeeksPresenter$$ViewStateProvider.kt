package nz.co.valnotra.pvr.presentersActivity

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Tells the framework which state class to build for ActivitiesPageWeeksPresenter: a new one each time.
 */
class `ActivitiesPageWeeksPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * The state built here must match the view ActivitiesPageWeeksPresenter drives, since its
     * commands are replayed to that view.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
            `ActivitiesPageWeeksView$$State`()
}
