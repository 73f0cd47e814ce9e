/*
 * Declares the view contract for the profile achievements screen, which takes total figures and
 * achievements data, with commands kept under AddToEndSingleStrategy.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfileAchievementsView : BaseView {
    fun setTotalData(data: TotalData)
    fun setAchievementsData(data: AchievementsData)
}
