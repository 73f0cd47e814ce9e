/*
 * Adds two dialog calls to BaseView, one to fill in an existing sleep time and one to dismiss.
 * Both default to AddToEndSingleStrategy.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface AddSleepView : BaseView {
    fun onDismiss()
    fun setSleep(time: SleepTime)
}
