/*
 * Converts sleep periods between SleepTime and its ObjectBox entity, storing both times as longs.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import nz.co.valnotra.pvr.presentersProfile.SleepTime
import nz.co.valnotra.utils.toLocalDateTime
import nz.co.valnotra.utils.toLong

fun BoxSleepTime.toData(): SleepTime {
    return SleepTime(
        timeStartSleep = startSleepTime.toLocalDateTime(),
        timeEndSleep = endSleepTime.toLocalDateTime()
    )
}

fun SleepTime.toBox(): BoxSleepTime {
    // sleepDate is the end time's epoch day, so sleep from 23:00 to 07:00 is filed under the later
    // day.
    return BoxSleepTime(
        startSleepTime = timeStartSleep.toLong(),
        endSleepTime = timeEndSleep.toLong(),
        sleepDate = timeEndSleep.toLocalDate().toEpochDay()
    )
}
