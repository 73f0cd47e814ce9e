/*
 * Gives an IntentService base that is its own BaseView and ExecutionContext, so code written
 * against those types can run inside a service. It logs onCreate and onDestroy at debug level.
 * When the service is destroyed, it cleans the execution context first. Then it closes the
 * one-thread dispatcher and only then lets IntentService finish its own teardown.
 */
package nz.co.valnotra.ui.base

import android.app.IntentService
import java.util.concurrent.Executors
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import io.reactivex.disposables.CompositeDisposable
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.base.CoroutineExecutionContext
import nz.co.valnotra.pvr.base.ExecutionContext
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable

abstract class BaseService(name: String)
    : IntentService(name), AnkoLogger, ExecutionContext<BaseView>, BaseView {

    override fun onCreate() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onCreate()")
        }
        super.onCreate()
    }

    override fun onDestroy() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onDestroy()")
        }
        // Cleans the context before closing the dispatcher, while singleThreadContext is still
        // open.
        cleanExecutionContext()
        singleThreadContext.close()
        super.onDestroy()
    }

    override val scopeJob: CoroutineExecutionContext.SupervisorScopeJob = CoroutineExecutionContext.SupervisorScopeJob()
    override val rxDisposable: CompositeDisposable = CompositeDisposable()
    override val coroutineJobs: MutableList<Job> = mutableListOf()
    /**
     * Volatile so that a change to this flag is seen by every thread that reads it.
     */
    @Volatile override var isDestroyedContext: Boolean = false

    override val baseView: BaseView = this
    /**
     * A service has no activity to finish, so both of these calls do nothing here.
     */
    override fun finishActivity() {}
    override fun finishAffinity() {}

    /**
     * Lazy, so the thread pool is made on first use, and onDestroy closes its thread.
     */
    protected val singleThreadContext: ExecutorCoroutineDispatcher by lazy {
        Executors.newFixedThreadPool(1).asCoroutineDispatcher()
    }
}
