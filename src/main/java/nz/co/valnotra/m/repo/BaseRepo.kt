/*
 * Gives repositories shared plumbing: coroutine launchers on the global scope, an ObjectBox-bound
 * async helper, temp image file naming and transaction tracking. Transactions run through
 * runInTxId or callInTxId get an id from a process-wide counter. After the transaction call
 * returns, a Tx record is pushed to a shared replay subject. doAfterTx listens on that subject for
 * one id and runs a callback on the main thread when that transaction reports success, so callers
 * pass it the id that the transaction helpers produced.
 */
package nz.co.valnotra.m.repo

import android.content.Context
import android.content.SharedPreferences
import io.objectbox.BoxStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.ReplaySubject
import java.io.File
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import nz.co.valnotra.App
import nz.co.valnotra.pvr.base.ExecutionContext
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.d
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.format

abstract class BaseRepo : BaseRepoInterface, AnkoLogger {

    companion object {
        /**
         * Shared by every repo so ids stay unique across instances; the first id handed out is
         * Long.MIN_VALUE + 1.
         */
        val txIdGenerator = AtomicLong(Long.MIN_VALUE)
        /**
         * Replays the last 500 outcomes, so a doAfterTx that subscribes after its transaction
         * finished still receives the outcome, as long as fewer than 500 newer transactions have
         * been published since.
         */
        val txComplete = ReplaySubject.createWithSize<Tx>(500)
    }

    @field:[Inject Named("QualifierObjectBoxContext")]
    protected lateinit var boxContext: CoroutineContext
    @field:[Inject]
    lateinit var boxStore: io.objectbox.BoxStore
    @field:[Inject Named("QualifierTempDir")]
    lateinit var tmpDir: File

    /**
     * Resolved on every access, and throws if the application context is not yet set.
     */
    protected val sharedPrefs: SharedPreferences
        get() = App.ctx?.getSharedPreferences("nz.co.valnotra", Context.MODE_PRIVATE)
            ?: throw RuntimeException("Error accessing to SharedPreferences")

    protected fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // GlobalScope jobs are not cancelled along with any screen or repo, so callers must keep
        // and cancel the returned Job themselves.
        return kotlinx.coroutines.GlobalScope.launch(
            context = context,
            start = start,
            block = block)
    }

    protected fun<T> async(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> T,
    ): Deferred<T> {
        return kotlinx.coroutines.GlobalScope.async(context, start, block)
    }

    /***
     * Runs the block asynchronously on the ObjectBox context, logging any failure,
     * and registers the resulting job with the parent for automatic cleanup.
     */
    protected fun <R> asyncBox(
        parent: ExecutionContext<*>? = null,
        block: suspend CoroutineScope.() -> R): Deferred<R> {
        return async(boxContext) {
            return@async try {
                block()
            } catch (e: Exception) {
                errorLog("asyncBox failed", e)
                // Rethrowing keeps the failure in the Deferred, so await() callers still see it
                // after it has been logged.
                throw e
            }
        }.also {
            parent?.addAutoCleanJob(it)
        }
    }

    /***
     * Creates a temporary image file in the temp dir
     */
    override fun createTempImageFile(): File {
        return File.createTempFile(
                "valnotra_", "${Date().format("yyyyMMdd_HH_ssSSS")}.jpeg", tmpDir)
    }

    override fun createImageFileName(ext: String): String {
        return "valnotra_${Date().format("yyyyMMdd_HH_ssSSS")}.${ext}"
    }

    data class Tx(val id: Long, val isOk: Boolean)

    /***
     * Runs the block in a transaction tagged with a new id and publishes
     * the outcome to txComplete.
     */
    fun<R> BoxStore.runInTxId(block: (Long)-> R): Long {
        val txId = txIdGenerator.incrementAndGet()
        val isCompleted = AtomicBoolean(false)
        /**
         * If block throws, runInTx propagates the exception and no Tx is published for this id.
         */
        runInTx {
            block(txId)
            isCompleted.set(true)
        }
        /**
         * Publishing happens only after runInTx returns, so subscribers see the id once the
         * transaction has finished.
         */
        val tx = Tx(txId, isCompleted.get())
        d { "runInTxId() tx: $tx" }
        txComplete.onNext(tx)
        return txId
    }

    /**
     * Like runInTxId but returns the block's result; the id is visible only to the block, which
     * must pass it on for doAfterTx.
     */
    fun<R> BoxStore.callInTxId(block: (Long) -> R): R {
        val txId = txIdGenerator.incrementAndGet()
        val isCompleted = AtomicBoolean(false)
        val c = callInTx {
            block(txId).also { isCompleted.set(true) }
        }
        txComplete.onNext(Tx(txId, isCompleted.get()))
        return c
    }

    /***
     * Execute a block only if a transaction has been completed succesfully,
     * if the transaction never commits, do nothing.
     */
    fun doAfterTx(
        txId: Long? = null,
        debugTag: String? = null,
        block: () -> Unit
    ) {
        d { "doAfterTx($txId, $debugTag) init" }
        // Without an id there is nothing to wait for, so the block runs at once on the caller's
        // thread.
        if(txId == null) {
            block()
            return
        }

        // take(1) ends the subscription after the matching Tx arrives, and the block runs on the
        // main thread only when isOk is true.
        val q = txComplete.filter {
            it.id == txId
        }.take(1).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = {
                    errorLog("doAfterTx", it)
                },
                onComplete = {
                    d { "doAfterTx(): $debugTag completed!!!! " }
                },
                onNext = {
                    d { "doAfterTx(): $debugTag tx: $it" }
                    if(it.isOk) block()
                }
        )
        d { "doAfterTx(): q: $q" }
    }
}
