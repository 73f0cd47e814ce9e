/*
 * Declares the onboarding screen's contract: it adds one command that selects the page shown,
 * chosen from the Pages values below.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.login

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface OnBoardingView : BaseView {
    fun setSelectedPage(page: Pages)

    enum class Pages {
        SignUpUserName
    }
}
