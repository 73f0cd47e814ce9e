/*
 * Supplies Moxy with a fresh ProfileActivityView$$State whenever a ProfileActivityPresenter needs
 * its view state.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ProfileActivityPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView>? {
        return `ProfileActivityView$$State`()
    }
}
