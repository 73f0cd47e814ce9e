/*
 * Declares what a discussion screen accepts: a header, the list of answer posts with a scroll flag
 * that defaults to false, and a one-shot request about removing an item by its id.
 */
package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.CommunityDiscuss
import nz.co.valnotra.m.pojo.CommunityPost
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface CommunityDiscussView : BaseView {

    fun setHeader(header: CommunityDiscuss)

    fun setAnswers(answers: List<CommunityPost>, scrollDown: Boolean = false)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun requestRemoveApprove(itemId: Int)

}
