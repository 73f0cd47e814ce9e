/*
 * Declares the two screen calls the blog presenter makes beyond BaseView's; the annotation queues
 * each call through AddToEndSingleStrategy.
 */
package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.CommunityBlogCategory
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CommunityPageBlogView : BaseView {
    fun setSearch(text: String)
    fun setBlogCategories(list: List<CommunityBlogCategory>)
}
