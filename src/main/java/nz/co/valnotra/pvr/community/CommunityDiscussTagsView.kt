/*
 * Declares what a tag list screen accepts: a list pairing each CommunityTag with its checked flag,
 * and a one-shot message, while other calls default to AddToEndSingleStrategy for replay.
 */
package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.CommunityTag
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface CommunityDiscussTagsView : BaseView {

    data class UiItem(val tag: CommunityTag, val isChecked: Boolean)

    fun setItems(listAll: List<UiItem>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(text: String)
}
