/*
 * An endless iterator over day numbers 1 to 7, starting after fromDay.ddWeek, where 7 wraps to 1.
 */
package nz.co.valnotra.utils

import java.util.Date

class WeekDayIterator(fromDay: Date) : Iterator<Int> {
    var currentDay = fromDay.ddWeek

    override fun hasNext(): Boolean = true
    override fun next(): Int {
        currentDay = if (currentDay+1 <= 7) currentDay+1 else 1
        return currentDay
    }
}
