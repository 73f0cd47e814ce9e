/*
 * Supplies Moxy with a new ProfilePagePersonalView$$State, which buffers and replays commands for
 * this presenter's views.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ProfilePagePersonalPresenter$$ViewStateProvider` : ViewStateProvider(){
    override fun getViewState(): MvpViewState<out MvpView> = `ProfilePagePersonalView$$State`()
}
