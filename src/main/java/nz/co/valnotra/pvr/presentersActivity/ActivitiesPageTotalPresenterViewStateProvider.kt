/*
 * Supplies the view state for ActivitiesPageTotalPresenter, creating a new
 * ActivitiesPageTotalView$$State on each getViewState call.
 */
package nz.co.valnotra.pvr.presentersActivity

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ActivitiesPageTotalPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ActivitiesPageTotalView$$State`()
}
