/*
 * Supplies Moxy with a new SignUpOfferView$$State each time a view state is needed for
 * SignUpOfferPresenter.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.signUp

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SignUpOfferPresenter$$ViewStateProvider` : ViewStateProvider() {

  override fun getViewState(): MvpViewState<out MvpView> = `SignUpOfferView$$State`()
}
