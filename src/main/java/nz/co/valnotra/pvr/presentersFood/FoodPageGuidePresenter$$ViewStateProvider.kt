/*
 * Lets Moxy obtain the presenter's view state; each call returns a new FoodPageGuideView$$State.
 */
package nz.co.valnotra.pvr.presentersFood

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `FoodPageGuidePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView>? {
        return `FoodPageGuideView$$State`()
    }
}
