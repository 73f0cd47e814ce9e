/*
 * Formats milliseconds as a zero-padded mm:ss string and drops whole hours, e.g. 3,725,000 ms
 * gives 02:05.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import java.util.concurrent.TimeUnit

private fun Int.leadingZero() = if (this < 10) "0$this" else "$this"

fun Long.milliSecondsOnlyMinutesToString(): String =
    "${(TimeUnit.MILLISECONDS.toMinutes(this).toInt() % 60).leadingZero()}:" +
        (TimeUnit.MILLISECONDS.toSeconds(this).toInt() % 60).leadingZero()
