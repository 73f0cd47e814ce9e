/*
 * Presenter behind VideoPlayerView. inject pulls dependencies from the app component, and
 * onVideoReadyToPlay, called when the fragment's surface appears, logs.
 */
package nz.co.valnotra.ui.extra

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.utils.debug

@InjectViewState
class VideoPlayerPresenter : BasePresenter<VideoPlayerView>() {

    override fun inject() {
        Injector.instance().appComponent.inject(this@VideoPlayerPresenter)
    }

    fun onVideoReadyToPlay() {
        debug("onVideoReadyToPlay()")
    }

}
