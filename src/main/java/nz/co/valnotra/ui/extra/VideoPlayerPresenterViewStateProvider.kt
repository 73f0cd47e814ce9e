/*
 * Hands Moxy a new VideoPlayerView$$State whenever the presenter's view state is requested.
 */
package nz.co.valnotra.ui.extra

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `VideoPlayerPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `VideoPlayerView$$State`()
    }
}
