package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Tells the framework which state class to build for CommunityDiscussPresenter: a new one each time.
 */
class `CommunityDiscussPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call gives CommunityDiscussPresenter its own state, so its recorded commands stay apart
     * from other presenters'.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
            `CommunityDiscussView$$State`()
}
