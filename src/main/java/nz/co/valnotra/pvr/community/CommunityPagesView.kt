/*
 * Declares a view that adds nothing to BaseView except add-to-end-single as the default strategy
 * for its commands.
 */
package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CommunityPagesView : BaseView {
}
