/*
 * Supplies the view state for ProfilePageTodayPresenter: each call returns a fresh
 * ProfilePageTodayView$$State, which records and replays that presenter's view commands.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ProfilePageTodayPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfilePageTodayView$$State`()
    }
}
