/*
 * Defines the screen callbacks that ProfilePageTodayPresenter drives. The class-level
 * AddToEndSingleStrategy makes the view state keep only the latest call of each method, for replay
 * when a view attaches.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfilePageTodayView : BaseView {
    fun setGlassCount(glassCount: Int)
    fun setGratitudeData(gratitudeData: List<GratitudeData>)
    fun setSleepTime(sleepTime: List<SleepTimeWeek>)
    fun setLoading(isLoading: Boolean)
}
