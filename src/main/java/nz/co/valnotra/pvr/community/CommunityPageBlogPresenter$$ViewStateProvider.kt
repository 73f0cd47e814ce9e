/*
 * Hands the view-state library the blog presenter's state object, which is a new
 * CommunityPageBlogView$$State on each call.
 */
package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `CommunityPageBlogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CommunityPageBlogView$$State`()
    }
}
