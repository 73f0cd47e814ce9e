/*
 * Gives Moxy a new CameraScreenView$$State to hold the camera presenter's queue of view commands.
 */
package nz.co.valnotra.pvr.presentersCamera

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `CameraScreenPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CameraScreenView$$State`()
}
