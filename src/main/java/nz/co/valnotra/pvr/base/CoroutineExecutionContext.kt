/*
 * Provides a coroutine scope for a view's execution context: coroutines started here run on the
 * main dispatcher under a shared supervisor job, so one call to cleanExecutionContext cancels them
 * all. The launch helpers start work, optionally show a progress indicator, route failures through
 * the view's error handling, and call checkDestroyed after each start. Jobs started elsewhere can
 * be registered with addAutoCleanJob so that cleanup cancels them too.
 */
package nz.co.valnotra.pvr.base

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.logd

interface CoroutineExecutionContext<View : BaseView> : BaseExecutionContext<View>, CoroutineScope {

    /**
     * Every launch and async here without its own job inherits scopeJob, so cancelling scopeJob
     * cancels all of them.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + scopeJob

    val scopeJob: SupervisorScopeJob
    val coroutineJobs: MutableList<Job>

    fun addAutoCleanJob(job: Job?) {
        // Delete completed and canceled jobs
        coroutineJobs.removeAll { it.isCancelled || it.isCompleted }
        if (job != null) coroutineJobs.add(job)
        checkDestroyed()
    }

    fun autoCleanJob(job: () -> Job) = addAutoCleanJob(job.invoke())

    override fun cleanExecutionContext() {
        logd("cleanExecutionContext()")

        super.cleanExecutionContext()

        scopeJob.cancel()
        // Jobs registered here may not be children of scopeJob, so cancelling scopeJob alone would
        // not stop them.
        coroutineJobs.forEach { job -> job.cancel() }
    }

    fun launchDefault(block: suspend () -> Unit) {
        launch(Dispatchers.Default) { block() }
        checkDestroyed()
    }

    fun <R> asyncX(block: suspend () -> R): Deferred<R> = async { block() }.also { checkDestroyed() }

    /**
     * With the default 250 ms delay, a block that finishes in 100 ms never shows progress, though
     * the hide call still runs.
     */
    fun launchNet(showProgress: Boolean = true, isProgressModal: Boolean = false, showProgressDelay: Long = SHOW_PROGRESS_DELAY_MS, doOnError: ((Exception) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit) = launch(Dispatchers.Main) {
        var jobProgress: Job? = null
        try {
            // Progress is shown only if the block is still running after the delay
            jobProgress = if (showProgress) launchUi {
                delay(showProgressDelay)
                showProgressInView(true, isProgressModal)
            } else null
            block.invoke(this)
        } catch (e: Exception) {
            errorLog(e.message, e)
            // A supplied doOnError replaces all other handling, so such errors are never rethrown.
            if (doOnError != null) doOnError(e)
            else if (!processError(e)
                && !e.showMessage(baseView)
                && e !is CancellationException) {
                errorLog("Not processed exception", e)
                throw e
            }
        } finally {
            // NonCancellable lets the join suspend even when this coroutine was cancelled, and
            // joining first stops a late show from landing after the hide below.
            withContext(NonCancellable) { jobProgress?.cancelAndJoin() }
            if (showProgress) showProgressInView(false, isProgressModal)
        }
    }.also { checkDestroyed() }

    fun launchUi(block: suspend CoroutineScope.() -> Unit) = launch(Dispatchers.Main) { if (isActive) block.invoke(this) }.also { checkDestroyed() }

    fun launchUi(showProgress: Boolean, isProgressModal: Boolean = false, block: suspend () -> Unit) = launch(Dispatchers.Main) {
        try {
            if (showProgress) showProgressInView(true, isProgressModal)
            block()
        } finally {
            if (showProgress) showProgressInView(false, isProgressModal)
        }
    }.also { checkDestroyed() }

    fun launchUiProgress(isProgressModal: Boolean = false, block: suspend () -> Unit) {
        launch(Dispatchers.Main) {
            lateinit var jobProgress: Job
            try {
                jobProgress = launchUi {
                    // Unlike launchNet, this delay is fixed and errors from the block are not
                    // caught here.
                    delay(250)
                    showProgressInView(true, isProgressModal)
                }
                block.invoke()
            } finally {
                jobProgress.cancelAndJoin()
                showProgressInView(false, isProgressModal)
            }
        }
        checkDestroyed()
    }

    fun onExceptionHandler(thr: Throwable) {
        errorLog("onExceptionHandler()", thr)
    }

    companion object {
        const val SHOW_PROGRESS_DELAY_MS = 250L
    }

    /**
     * A supervisor job lets one child fail without cancelling its siblings or the scope.
     */
    class SupervisorScopeJob : Job by SupervisorJob()
}
