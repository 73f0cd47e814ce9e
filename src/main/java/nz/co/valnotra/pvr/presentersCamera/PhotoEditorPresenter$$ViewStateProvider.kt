package nz.co.valnotra.pvr.presentersCamera

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Tells the framework which state class to build for PhotoEditorPresenter: a new one each time.
 */
class `PhotoEditorPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each PhotoEditorPresenter gets its own state, so its commands are not replayed to another
     * presenter's views.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
            `PhotoEditorView$$State`()
}
