/*
 * Inclusive date range that iterates through DateIterator with stepDays; step returns a new range
 * with the same bounds and another step size.
 */
package nz.co.valnotra.utils

import java.util.Date

public class DateProgression(
    override val start: Date,
    override val endInclusive: Date,
    public val stepDays: Int = 1
) : Iterable<Date>, ClosedRange<Date> {
    override fun iterator(): Iterator<Date> =
        DateIterator(start, endInclusive, stepDays)

    public infix fun step(days: Int): DateProgression = DateProgression(start, endInclusive, days)
}
