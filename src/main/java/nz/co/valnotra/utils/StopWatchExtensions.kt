/*
 * Makes Guava Stopwatch start and stop calls safe to repeat.
 */
package nz.co.valnotra.utils

import com.google.common.base.Stopwatch

fun Stopwatch.stopIfRunning() {
    if (isRunning) stop()
}

fun Stopwatch.startIfNotRunning() {
    if (!isRunning) start()
}
