/*
 * Declares what the community blog list screen shows, a title label and article headers, with each
 * call stored for replay under AddToEndSingleStrategy.
 */
package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.CommunityBlogArticleHeader
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface CommunityBlogListView : BaseView {
    fun setLabel(value: String)
    fun setItems(list: List<CommunityBlogArticleHeader>)
}
