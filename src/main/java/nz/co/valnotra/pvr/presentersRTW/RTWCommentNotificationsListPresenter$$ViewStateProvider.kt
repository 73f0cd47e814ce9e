package nz.co.valnotra.pvr.presentersRTW

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Tells the framework which state class to build for RTWCommentNotificationsListPresenter: a new one each time.
 */
class `RTWCommentNotificationsListPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * The concrete state type is fixed here, and callers see only MvpViewState of some MvpView.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
            `RTWCommentNotificationsListView$$State`()
}
