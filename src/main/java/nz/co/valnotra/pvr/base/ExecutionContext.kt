package nz.co.valnotra.pvr.base

import androidx.annotation.CallSuper
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable

/**
 * manage execution context with coroutine scope and [rxDisposable]
 */
interface ExecutionContext<View : BaseView> : CoroutineExecutionContext<View>, RxExecutionContext<View> {
    @CallSuper
    override fun cleanExecutionContext() {
        // 3 is the debug log level
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "cleanExecutionContext()")
        }
        // Both parents override this cleanup, so each is called explicitly; the coroutine side is
        // cleaned first, then Rx.
        super<CoroutineExecutionContext>.cleanExecutionContext()
        super<RxExecutionContext>.cleanExecutionContext()
    }
}
