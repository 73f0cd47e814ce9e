/*
 * Declares what the sign-up subscription screen can be told to show; the interface-wide
 * AddToEndSingleStrategy makes the view state keep only the latest call of each method and replay
 * it when a view attaches.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.signUp

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import nz.co.valnotra.m.pojo.UserSubscription
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface SignUpSubscriptionPageView : BaseView {
    fun setUserSubscriptions(list: List<UserSubscription>, isShowTrial: Boolean)
    fun setShowEnableTrial(isShow: Boolean)
    fun setEnableTrial(isEnable: Boolean)
    fun showMessage(text: String)
    fun setUserName(text: String)
    fun waitForSubscription()
}
