/*
 * Declares the splash screen's view contract: calls are recorded with AddToEndSingleStrategy,
 * except showVersionDialog, which uses OneExecutionStateStrategy.
 */
package nz.co.valnotra.pvr.presentersStart

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface SplashScreenView : BaseView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showVersionDialog(versionCheck: VersionCheck)

    /**
     * Outcome passed to showVersionDialog.
     */
    enum class VersionCheck {
        Ok, LessThenStable, LessThenRequired
    }

}
