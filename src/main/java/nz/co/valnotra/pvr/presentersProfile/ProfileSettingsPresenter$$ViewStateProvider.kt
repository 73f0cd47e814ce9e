package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Tells the framework which state class to build for ProfileSettingsPresenter: a new one each time.
 */
class `ProfileSettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * The concrete state type is fixed here, and callers see only MvpViewState of some MvpView.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
            `ProfileSettingView$$State`()
}
