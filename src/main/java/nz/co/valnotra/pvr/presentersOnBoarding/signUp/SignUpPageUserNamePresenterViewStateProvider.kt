/*
 * Gives Moxy a new `SignUpPageUserNameView$$State` for this presenter, which keeps view commands
 * to replay on reattach.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.signUp

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SignUpPageUserNamePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SignUpPageUserNameView$$State`()
    }
}
