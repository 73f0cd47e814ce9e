/*
 * Hands the library a new `PhotoManagerView$$State` object each time it asks for a view state.
 */
package nz.co.valnotra.pvr.presentersCamera

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `PhotoManagerPresenter$$ViewStateProvider`
    : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PhotoManagerView$$State`()
    }
}
