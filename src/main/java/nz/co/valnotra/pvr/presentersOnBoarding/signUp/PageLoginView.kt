/*
 * Declares the login screen's view contract: setInput on top of BaseView, with each call queued
 * under AddToEndSingleStrategy.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.signUp

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.UserLoginData
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface PageLoginView : BaseView {
  fun setInput(value: UserLoginData)
}
