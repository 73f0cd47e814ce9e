package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Supplies a fresh ProfilePageJournalViewState each time the presenter needs one.
 */
class ProfilePageJournalPresenterViewStateProvider : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> {
    return ProfilePageJournalViewState()
  }
}
