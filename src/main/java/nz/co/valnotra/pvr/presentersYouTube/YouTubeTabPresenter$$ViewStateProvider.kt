package nz.co.valnotra.pvr.presentersYouTube

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Tells the framework which state class to build for YouTubeTabPresenter: a new one each time.
 */
class `YouTubeTabPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * The concrete state type is fixed here, and callers see only MvpViewState of some MvpView.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
            `YouTubeTabView$$State`()
}
