/*
 * Builds a new `ProfileGratitudeView$$State` on each call, which then records and replays this
 * presenter's view commands.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ProfileGratitudePresenter$$ViewStateProvider` : ViewStateProvider(){
    override fun getViewState(): MvpViewState<out MvpView> = `ProfileGratitudeView$$State`()
}
