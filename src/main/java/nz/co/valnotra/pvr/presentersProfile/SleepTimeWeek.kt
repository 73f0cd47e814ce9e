/*
 * Groups a week's date range with its list of sleep-time entries.
 */
package nz.co.valnotra.pvr.presentersProfile

import java.time.LocalDate

data class SleepTimeWeek(
    val dateFrom: LocalDate,
    val dateTo: LocalDate,
    val sleepTimeData: List<SleepTime>
)
