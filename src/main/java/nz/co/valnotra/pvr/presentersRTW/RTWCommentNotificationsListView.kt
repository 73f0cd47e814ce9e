/*
 * Declares the view contract for showing comment notifications grouped by date and for a one-shot
 * request tied to an item index.
 */
package nz.co.valnotra.pvr.presentersRTW

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.network.strongHer.entity.ApiRTWComment
import nz.co.valnotra.pvr.base.BaseView
import java.util.Date

@StateStrategyType(AddToEndSingleStrategy::class)
interface RTWCommentNotificationsListView : BaseView {
    fun setCommentNotificationsList(data: Map<Date, List<ApiRTWComment>>)

    /**
     * Unlike the other calls, this request reaches a view once and is not replayed when a view
     * reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun requestRemoveApprove(itemIndex: Int)
}
