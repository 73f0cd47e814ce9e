/*
 * Declares what the discussion search screen can be told to do: show a search string with its list
 * of headers, or reflect a liked discussion, each replayed under the single-latest strategy.
 */
package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.CommunityDiscussHeader
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface CommunityDiscussSearchViewState : BaseView {
    fun setSearch(searchString: String?, list: List<CommunityDiscussHeader>)
    fun likeDiscuss(discuss: CommunityDiscussHeader)
}
