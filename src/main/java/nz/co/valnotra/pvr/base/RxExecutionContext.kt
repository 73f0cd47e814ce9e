package nz.co.valnotra.pvr.base

import androidx.annotation.CallSuper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.isLoggable

/**
 * manage rx execution
 */
interface RxExecutionContext<View : BaseView> : BaseExecutionContext<View> {
    /**
     * rx subscriptions of this context, disposed on [cleanExecutionContext]
     */
    val rxDisposable: CompositeDisposable

    @CallSuper
    override fun cleanExecutionContext() {
        // 3 is the debug log level
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "cleanExecutionContext()")
        }
        super<BaseExecutionContext>.cleanExecutionContext()
        // dispose() rather than clear(): a disposed CompositeDisposable disposes anything added
        // later at once, so work started after cleanup does not run on.
        rxDisposable.dispose()
    }

    /**
     * [subscribeUiUntilDestroy] - subscribe observable on [AndroidSchedulers.mainThread], unsubscribe on destroy
     */
    fun <T : Any> Observable<T>.subscribeUiUntilDestroy(
        msgType: BaseView.ErrorMessage = BaseView.ErrorMessage.AppError,
        onError: (Throwable) -> Unit = {
            errorLog(it.message, it)
            baseView.showError(msgType)
        },
        onDispose: () -> Unit = {},
        onNext: (T) -> Unit
    ): Disposable = observeOn(AndroidSchedulers.mainThread())
        .doOnDispose { onDispose() }
        .subscribeBy(onError, onNext = onNext)
        .also { rxDisposable.add(it) }
        .also { checkDestroyed() }

    /**
     * [subscribeUiUntilDestroy] in the form that takes the observable as its first argument
     */
    fun <T : Any> subscribeUiUntilDestroy(observable: Observable<T>, onNext: (T) -> Unit): Disposable =
        observable.subscribeUiUntilDestroy(onNext = onNext)

    /**
     * [unsubscribeOnDestroy] - subscribe/schedule observable, dispose on [cleanExecutionContext]
     */
    fun unsubscribeOnDestroy(disposable: () -> Disposable): Disposable {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "unsubscribeOnDestroy()")
        }
        // The lambda runs before registration; if the context was already cleaned, the add
        // disposes the new subscription immediately.
        return disposable()
            .also { rxDisposable.add(it) }
            .also { checkDestroyed() }
    }
}
