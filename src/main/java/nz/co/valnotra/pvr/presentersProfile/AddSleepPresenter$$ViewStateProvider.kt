/*
 * Returns a new AddSleepView$$State on each call, the Moxy view state that queues and replays view
 * calls.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `AddSleepPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `AddSleepView$$State`()
    }
}
