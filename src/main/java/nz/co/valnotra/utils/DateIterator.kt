/*
 * Walks Dates by repeated addDay, checking the bound before each step.
 */
package nz.co.valnotra.utils

import java.util.Date

/**
 * Dates from start to endInclusive, stepDays days apart.
 */
class DateIterator(start: Date, private val endInclusive: Date, private val stepDays: Int) : Iterator<Date> {
    private var next = start

    override fun hasNext(): Boolean = next <= endInclusive

    override fun next(): Date {
        if (!hasNext()) throw NoSuchElementException()
        // Returns the current date, then moves next forward by stepDays.
        return next.also { next = it.addDay(stepDays) }
    }
}
