/*
 * Supplies CollageAddPresenter's view state, returning a new `CollageAddView$$State` on each
 * getViewState call.
 */
package nz.co.valnotra.pvr.presentersCamera

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `CollageAddPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CollageAddView$$State`()
        }
        }
