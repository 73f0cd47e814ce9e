/*
 * Commands the article presenter sends to its screen. With AddToEndSingleStrategy, Moxy keeps only
 * the latest call of each command and replays it when a view attaches again.
 */
package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.CommunityBlogArticle
import nz.co.valnotra.m.pojo.CommunityBlogArticleHeader
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface CommunityArticleView : BaseView {
    fun setBlog(blogArticle: CommunityBlogArticle, categoryName: String)
    fun setAlsoBlogs(alsoBlogArticles: List<CommunityBlogArticleHeader>)
}
