package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.CommunityDiscussHeader
import nz.co.valnotra.m.pojo.CommunityFilterTag
import nz.co.valnotra.pvr.base.BaseView

/**
 * Every command here is replayed to a newly attached view, and a later call of the same method
 * replaces the earlier saved one, so a view always comes back with the last tag list and discuss
 * list it was given; addDiscussList keeps every call, so the pages appended to it come back too.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CommunityPageDiscussView : BaseView {
    fun setFilterTagsList(list: List<CommunityFilterTag>)
    fun setDiscussList(list: List<CommunityDiscussHeader>, tags: List<CommunityFilterTag>)
    @StateStrategyType(AddToEndStrategy::class)
    fun addDiscussList(list: List<CommunityDiscussHeader>, tags: List<CommunityFilterTag>)
    /**
     * This prompt is delivered once and not kept, so a view attached after the call, such as after
     * rotation, is never asked again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun requestRemoveApprove(itemId: Int)
}
