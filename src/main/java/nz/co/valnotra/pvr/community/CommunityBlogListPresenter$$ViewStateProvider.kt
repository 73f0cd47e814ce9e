/*
 * Supplies the MVP library with a new CommunityBlogListView$$State whenever this presenter needs a
 * view state.
 */
package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `CommunityBlogListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CommunityBlogListView$$State`()
    }
}
