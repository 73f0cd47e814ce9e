/*
 * Supplies the presenter's view state: each call returns a new YouTubeVideoPlayerView$$State that
 * records and replays calls to the player screen.
 */
package nz.co.valnotra.pvr.presentersYouTube

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `YouTubeVideoPlayerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `YouTubeVideoPlayerView$$State`()
    }
}
