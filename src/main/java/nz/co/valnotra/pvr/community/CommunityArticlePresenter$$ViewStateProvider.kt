package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Tells the framework which state class to build for CommunityArticlePresenter: a new one each time.
 */
class `CommunityArticlePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each presenter gets its own state and so its own command queue.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
            `CommunityArticleView$$State`()
}
