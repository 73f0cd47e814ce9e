/*
 * Declares the sign-up offer view with only BaseView's calls, each queued under
 * AddToEndSingleStrategy by default.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.signUp

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface SignUpOfferView : BaseView
