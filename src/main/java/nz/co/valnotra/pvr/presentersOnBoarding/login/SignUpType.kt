/*
 * Declares a view contract that adds nothing to BaseView, so it offers only the inherited methods,
 * with AddToEndSingleStrategy applied.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.login

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface SignUpType : BaseView {
}
