/*
 * Supplies the view state for PageLoginPresenter: a fresh PageLoginView$$State that queues view
 * commands and replays them to attached views.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.signUp

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `PageLoginPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PageLoginView$$State`()
    }
}
