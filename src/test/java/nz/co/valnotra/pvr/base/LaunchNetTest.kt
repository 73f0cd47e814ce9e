/*
 * Drives ExecutionContext.launchNet against a view that records what it is told. Robolectric's
 * main looper is idled so the launched work and its progress and error calls run before each
 * assertion. The cases cover a caller's error handler, cancelling, errors mapped to a view message
 * by kind, a server error page, and an error nothing handles, which must reach the thread's
 * uncaught-exception handler.
 */
package nz.co.valnotra.pvr.base

import android.os.Looper
import android.system.ErrnoException
import android.system.OsConstants
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import nz.co.valnotra.m.network.strongHer.entity.base.awaitAny
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response

/**
 * launchNet's error path: the caller's handler, else the error shown on the view by its kind, else
 * rethrown; the progress it started is hidden in every case.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchNetTest {

    /**
     * Keeps every error and progress flag in call order, so a test can check either the last
     * progress state or the whole sequence.
     */
    private class RecordingView : BaseView {
        val errors = mutableListOf<BaseView.ErrorMessage>()
        val progress = mutableListOf<Boolean>()
        var finished = false

        override fun showError(msgType: BaseView.ErrorMessage) {
            errors += msgType
        }

        override fun showProgress(visible: Boolean, isModal: Boolean) {
            progress += visible
        }

        override fun finishActivity() {
            finished = true
        }

        override fun finishAffinity() {
            finished = true
        }
    }

    /**
     * Supplies the view plus a fresh job, disposable set and job list for launchNet;
     * isDestroyedContext starts false.
     */
    private class Context(override val baseView: RecordingView) : ExecutionContext<BaseView> {
        @Volatile
        override var isDestroyedContext = false
        override val scopeJob = CoroutineExecutionContext.SupervisorScopeJob()
        override val rxDisposable = CompositeDisposable()
        override val coroutineJobs: MutableList<Job> = mutableListOf()
    }

    private val view = RecordingView()
    private val context = Context(view)

    private fun runMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun errorGoesToTheCallersHandlerAndProgressIsHidden() {
        var caught: Exception? = null
        // A zero delay shows the progress at once. Because doOnError takes the exception, the view
        // gets no error, but the progress still ends hidden.
        context.launchNet(showProgressDelay = 0L, doOnError = { caught = it }) {
            throw IOException("offline")
        }
        runMainLooper()

        assertEquals("offline", caught?.message)
        assertTrue(view.errors.isEmpty())
        assertEquals(false, view.progress.last())
    }

    @Test
    fun cancellingTheJobHidesTheProgressItShowed() {
        // The 60 s delay keeps the job running, so only the progress show has happened before the
        // cancel.
        val job = context.launchNet(showProgressDelay = 0L) { delay(60_000L) }
        runMainLooper()
        assertEquals(listOf(true), view.progress)

        job.cancel()
        runMainLooper()

        assertEquals(listOf(true, false), view.progress)
    }

    @Test
    fun unhandledErrorsAreShownByKind() {
        // With default arguments, an IOException maps to NetError, while one whose cause is an
        // ErrnoException with ENOSPC maps to FileSaveErrorSpace.
        context.launchNet { throw IOException("offline") }
        context.launchNet { throw IOException(ErrnoException("write", OsConstants.ENOSPC)) }
        runMainLooper()

        assertEquals(
            listOf(BaseView.ErrorMessage.NetError, BaseView.ErrorMessage.FileSaveErrorSpace),
            view.errors
        )
    }

    @Test
    fun aServerErrorPageIsShownAsAnApiError() {
        val page = "<html><body>502 Bad Gateway</body></html>".toResponseBody("text/html".toMediaType())
        // An already failed Deferred whose HttpException carries a 502 HTML body. awaitAny
        // rethrows it, and the HTML body still maps to NetApiError.
        val call = CompletableDeferred<Unit>().apply { completeExceptionally(HttpException(Response.error<Unit>(502, page))) }
        context.launchNet { call.awaitAny() }
        runMainLooper()

        assertTrue(view.errors.single() is BaseView.ErrorMessage.NetApiError)
    }

    @Test
    fun anErrorNoOneHandlesIsRethrown() {
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        var uncaught: Throwable? = null
        // The rethrown exception ends at the current thread's uncaught-exception handler. The test
        // swaps in a handler that records it and restores the previous one in finally, so other
        // tests keep theirs.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> uncaught = e }
        try {
            val job = context.launchNet(showProgress = false) { throw IllegalStateException("bug") }
            runMainLooper()

            assertTrue(job.isCancelled)
            assertTrue(uncaught is IllegalStateException)
            assertTrue(view.errors.isEmpty())
        } finally {
            thread.uncaughtExceptionHandler = previous
        }
    }
}
