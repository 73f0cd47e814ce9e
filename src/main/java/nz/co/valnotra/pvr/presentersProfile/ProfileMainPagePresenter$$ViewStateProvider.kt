package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Tells the framework which state class to build for ProfileMainPagePresenter: a new one each time.
 */
class `ProfileMainPagePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * The state is ProfilePagesView's, not one named for this presenter; keep it matched to the
     * view the presenter drives.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
            `ProfilePagesView$$State`()
}
