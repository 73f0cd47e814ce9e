package nz.co.valnotra.pvr.presentersOnBoarding.signUp

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Tells the framework which state class to build for SignInTypePresenter: a new one each time.
 */
class `SignInTypePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * The state is SignUpPageUserNameView's, not one named for this presenter; keep it matched to
     * the view the presenter drives.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
            `SignUpPageUserNameView$$State`()
}
