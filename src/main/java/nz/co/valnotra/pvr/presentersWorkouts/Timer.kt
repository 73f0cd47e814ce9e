package nz.co.valnotra.pvr.presentersWorkouts

import java.util.Date

import kotlin.jvm.Volatile

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable

/**
 * This [Timer] class is quite delicate. It runs and waits in a loop
 * until [maxTimeMs] is reached or it is stopped by a call to stop().
 * It measures time passed to facilitate implementation of accurate
 * timers in other classes. Can be paused.
 *
 * @param maxTimeMs maximum time to measure in milliseconds.
 * @param timerStep time step in milliseconds
 */
open class Timer(
        val maxTimeMs:Long,
        val timerStep:Long = 1*1000L, // 1000ms
        val onTime:(Long,Long)->Unit,
        val before:() -> Unit ={},
        val onFinish:()->Unit = {},
        val onResume:()->Unit = {},
        protected var startTime:Date?=null,
        @Volatile protected var timeInPauseMs:Long=0L // if it was already paused in the past
): AnkoLogger {
    var isFinished:Boolean = false
    var isPaused:Boolean = false
    protected var tJob: Job? = null
    protected var timeMs: Long = 0
    protected val pauseMutex = Mutex(locked = false)
    protected var pauseJob = CompletableDeferred<Unit>()

    fun startTimeMs():Long? = startTime?.time

    // Runs one step of a timer loop under pauseMutex, so a pause() holding the mutex holds it back.
    protected suspend fun mutexLaunch(block: suspend () -> Unit) = pauseMutex.withLock { block() }


    open fun start(): Job {
            tJob = GlobalScope.launch(Dispatchers.Main){
                // keep the start time of an earlier start
                val freshStart = startTime == null
                startTime = startTime?:Date()
                pauseMutex.withLock {
                    // a new timing run after stop() drops the pause total and elapsed time of the earlier run
                    if (freshStart) { timeInPauseMs = 0L; timeMs = 0 }
                    // any initializations before this isActive check should be done by the caller
                    if (isActive)
                        before()
                }
                // Each tick runs under pauseMutex, so a pause() holding the mutex blocks the loop
                // until resume(); the loop body is empty because all work happens in the
                // condition.
                while(run {
                    pauseMutex.withLock {
                        // will correct time after the pause
                        correctWithStartDate()
                        onTime(timeMs, maxTimeMs)
                        delay(timerStep)
                        // correction happens here at every timerStep - for high accuracy, keep the timerStep low
                        correctWithStartDate()
                    }
                    (timeMs < maxTimeMs) && isActive
                }){
                }
                pauseMutex.withLock {
                    // any wrap ups after this isActive check should be done by the caller
                    if (isActive) {
                        isFinished=true
                        onFinish()
                    }
                }
            }
        return tJob!!
    }

    protected open fun correctWithStartDate() {
        // Don't have a startTime? - correction won't be done, timer may run less precisely.
        startTime?.let {
            // Elapsed time is wall clock since startTime minus time spent paused, e.g. started
            // 10000ms ago with 3000ms paused gives timeMs 7000.
            val corrected = (Date().time - it.time - timeInPauseMs)
            // use difference only when it's positive
            if (corrected > 0) timeMs = corrected
        }
    }

    fun pause(){
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag,"pause()")
        // A fresh deferred per pause, so resume() completes only the latest one; resume() without
        // a pause completes an unused deferred.
        pauseJob.complete(Unit)
        pauseJob=CompletableDeferred()
        // The pause coroutine holds pauseMutex until pauseJob completes, so ticks, before() and
        // onFinish() wait for resume(); if it is cancelled, finally still adds the paused span.
        GlobalScope.async(){
            pauseMutex.withLock {
                val pauseStartTime = Date()
                try {
                    isPaused =true
                    pauseJob.await()
                    isPaused =false
                }
                finally {
                    // Accumulates across pauses, so a constructor value from an earlier run keeps
                    // counting.
                    timeInPauseMs += (Date().time - pauseStartTime.time)
                }
            }
        }
    }

    fun resume(){
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag,"resume()")
        // Completing twice is harmless: complete() returns false for an already completed
        // deferred.
        pauseJob.complete(Unit)
        onResume()
    }

    fun stop(){
        tJob?.cancel()
        pauseJob.complete(Unit)
        // Clearing startTime means a later start() begins timing from a new Date.
        startTime = null
    }

    // Reports false when start() was never called.
    fun isCanceled() = tJob?.let { it.isCancelled }?:false

    fun passedTimeMs(): Long = timeMs
    fun timeInPause(): Long = timeInPauseMs
}
