/*
 * Base presenter that sends the activity to a fragment picked by an integer extra, at most once
 * per presenter instance; an unknown id reports an app error instead.
 */
package nz.co.valnotra.pvr.base

import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable

abstract class BaseActivityPresenter<View : BaseView> : BasePresenter<View>() {
    protected var isNavigationDone = false

    open fun onNavigatorParam(intExtra: Int) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onNavigatorParam($intExtra)")
        }
        if (!isNavigationDone) {
            if(Routes.containsFragmentId(intExtra)) {
                // The !! relies on containsFragmentId having just confirmed the id.
                ciceroneActivity.navigateTo(Routes.getFragmentRoutPoint(intExtra)!!)
            } else onWtf("onNavigatorParam(intExtra == $intExtra)", BaseView.ErrorMessage.AppError)
            // Set even after an error, so every later call does nothing.
            isNavigationDone = true
        }
    }
}
