package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Gives the presenter a new view-state instance on each call. The instance is created directly,
 * not resolved by type.
 */
open class `CommunityDiscussSearchPresenter$$ViewStateProvider` : ViewStateProvider()
{
    /**
     * The method retrieves view state class instance.
     *
     * @return ViewState class instance
     */
    override fun getViewState(): MvpViewState<out MvpView> = `CommunityDiscussSearchViewState$$State`()
}
