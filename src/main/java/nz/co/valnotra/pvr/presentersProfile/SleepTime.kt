package nz.co.valnotra.pvr.presentersProfile

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

// exact start and end of sleep; duration in minutes defaults to the time between them
data class SleepTime(
    val timeStartSleep: LocalDateTime,
    val timeEndSleep: LocalDateTime,
    val sleepTimeMin: Long = ChronoUnit.MINUTES.between(timeStartSleep, timeEndSleep)
)
