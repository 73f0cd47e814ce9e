package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Tells the framework which state class to build for CommunityPageDiscussPresenter: a new one each time.
 */
class `CommunityPageDiscussPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returning a new state here means commands recorded for one presenter are not replayed to
     * another's views.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
            `CommunityPageDiscussView$$State`()
}
