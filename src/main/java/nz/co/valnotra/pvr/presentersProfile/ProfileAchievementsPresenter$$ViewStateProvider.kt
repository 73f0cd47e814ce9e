/*
 * Hands the MVP library a new ProfileAchievementsView$$State each time it asks for this
 * presenter's view state.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ProfileAchievementsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView?>? {
        return `ProfileAchievementsView$$State`()
    }
}
