/*
 * Counts down from maxTimeMs on the main thread, recomputing the remaining time from the
 * wall-clock start instead of summing steps, so drift from delay does not build up. Each tick
 * reports remaining and total time to onTime; a final report and onFinish follow the loop.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CountDownTimer(maxTimeMs: Long,
                     timerStep: Long = 50L,
                     onTime:((remainingMs: Long, maxTimeMs: Long) -> Unit),
                     before: () -> Unit = { },
                     onFinish: () -> Unit = { },
                     onResume: () -> Unit = { },
                     startTime: Date? = null,
                     timeInPauseMs: Long = 0L
) : Timer(
    maxTimeMs = maxTimeMs,
    timerStep = timerStep,
    onTime = onTime,
    before = before,
    onFinish = onFinish,
    onResume = onResume,
    startTime = startTime,
    timeInPauseMs = timeInPauseMs
) {

    ///Time of the sleep timer: max_time - elapsed time
    var sleepMs = maxTimeMs

    override fun correctWithStartDate() {
        startTime?.let {
            // Example: with maxTimeMs 10000, a start 3000 ms ago and 500 ms paused, 7500 ms
            // remain.
            sleepMs = maxTimeMs - (Date().time - it.time) + timeInPauseMs
        }
    }

    override fun start(): Job {
        tJob = GlobalScope.launch(Dispatchers.Main) {
            // A supplied startTime is kept, so a restored timer counts from its first start.
            if(startTime == null) { startTime = Date() }
            mutexLaunch { if (isActive) before() }
            while (true) {
                mutexLaunch {
                    correctWithStartDate()
                    onTime(sleepMs, maxTimeMs)
                    delay(timerStep)
                    correctWithStartDate()
                }
                // Stops once one step or less remains, so no tick sleeps past zero; cancelling the
                // job also exits here.
                if(sleepMs <= timerStep || ! isActive) { break }
            }
            // Both final calls are skipped when the job was cancelled.
            mutexLaunch { if (isActive) onTime(sleepMs, maxTimeMs) }
            mutexLaunch { if (isActive) onFinish() }
        }
        return tJob!!
    }

}
