/*
 * Gives FoodRecipeTypePresenter a new FoodRecipeTypeView$$State on every call to getViewState.
 */
package nz.co.valnotra.pvr.presentersFood

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `FoodRecipeTypePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FoodRecipeTypeView$$State`()
    }
}
