package nz.co.valnotra.pvr.presentersFood

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Hands Moxy a fresh FoodMealEditorView$$State for each presenter that needs one.
 */
class `FoodMealEditorPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        val viewState: MvpViewState<out MvpView> = `FoodMealEditorView$$State`()
        return viewState
    }
}
