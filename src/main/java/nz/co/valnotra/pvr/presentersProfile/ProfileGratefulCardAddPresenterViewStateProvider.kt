/*
 * Gives ProfileGratefulCardAddPresenter the view-state object that queues its view commands and
 * replays them to views.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ProfileGratefulCardAddPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProfileGratefulCardAddView$$State`()
}
