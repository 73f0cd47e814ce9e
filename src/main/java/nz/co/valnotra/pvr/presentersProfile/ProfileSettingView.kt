/*
 * Declares what the profile settings presenter can ask its screen to do. All three methods it adds
 * are one-shot, so only the inherited calls use the interface's replayable default.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import java.io.File
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfileSettingView : BaseView {

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun showSelectResetWeek(list: List<WeekNum>, currentWeek: Int)

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun relaunchFromSplashScreen()

  /**
   * Not replayed, so a view that attaches again does not share the file a second time.
   */
  @StateStrategyType(OneExecutionStateStrategy::class)
  fun shareFile(file: File)
}
