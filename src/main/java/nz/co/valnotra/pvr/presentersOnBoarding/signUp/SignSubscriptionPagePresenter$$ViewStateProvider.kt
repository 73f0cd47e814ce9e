package nz.co.valnotra.pvr.presentersOnBoarding.signUp

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Tells the framework which state class to build for SignSubscriptionPagePresenter: a new one each time.
 */
class `SignSubscriptionPagePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns SignUpSubscriptionPageView's state, so that interface is the one this presenter's
     * commands are replayed to.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
            `SignUpSubscriptionPageView$$State`()
}
