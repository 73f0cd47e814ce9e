package nz.co.valnotra.pvr.presentersOnBoarding.login

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Tells the framework which state class to build for OnBoardingPresenter: a new one each time.
 */
class `OnBoardingPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each OnBoardingPresenter gets its own state, so its commands are replayed only to views it
     * serves.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
            `OnBoardingView$$State`()
}
