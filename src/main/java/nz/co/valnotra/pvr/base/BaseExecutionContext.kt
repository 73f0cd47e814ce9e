/*
 * Mixin for execution contexts tied to a view. A destroyed flag drives isActive,
 * cleanExecutionContext sets it, and progress display goes to the view.
 */
package nz.co.valnotra.pvr.base

import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable

interface BaseExecutionContext<View : BaseView> : AnkoLogger {
    var isDestroyedContext: Boolean
    val baseView: View

    /**
     * By default no error is claimed as handled.
     */
    fun processError(exc: Exception): Boolean { return false }

    /**
     * Runs cleanup only if the context is already marked destroyed, so an override of
     * cleanExecutionContext can run more than once.
     */
    fun checkDestroyed() {
        if (isDestroyedContext) cleanExecutionContext()
    }

    fun cleanExecutionContext() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "cleanExecutionContext()")
        }
        isDestroyedContext = true
    }

    val isActive: Boolean get() = !isDestroyedContext

    fun showProgressInView(visible: Boolean, isModal: Boolean) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "showProgressInView($visible, $isModal)")
        }
        baseView.showProgress(visible, isModal)
    }
}
