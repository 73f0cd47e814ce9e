/*
 * Declares what the personal-details presenter can ask its screen to do. The interface-level
 * annotation makes calls replayable by default, and the camera and gallery launches override it to
 * run once.
 */
package nz.co.valnotra.pvr.presentersProfile

import android.net.Uri
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.UserCredits
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfilePersonalDetailsView : BaseView {

  fun setInput(input: UserCredits)

  fun setPassword(password: String)

  fun setCanSave(can : Boolean)

  /**
   * Runs once, so a view that attaches again does not reopen the camera.
   */
  @StateStrategyType(OneExecutionStateStrategy::class)
  fun startCamera(image: Uri)

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun startGallery()
}
