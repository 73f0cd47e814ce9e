/*
 * Supplies the MVP view state for the video player presenter by returning a new
 * RTWVideoPlayerView$$State.
 */
package nz.co.valnotra.pvr.presentersRTW

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `RTWVideoPlayerPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> {
		return `RTWVideoPlayerView$$State`()
	}
}
