/*
 * Holds one journal post and names its day relative to today.
 */
package nz.co.valnotra.pvr.presentersProfile

import java.time.LocalDate
import java.time.temporal.ChronoUnit

data class JournalPost(
    val uuid: String,
    val date: LocalDate,
    val text: String,
    val imageLink: String?
) {
    fun getDayOfWeek(): String {
        // A future date gives a negative count and falls through to the weekday name, such as
        // MONDAY.
        val daysAgo = ChronoUnit.DAYS.between(date, LocalDate.now()).toInt()
        return when (daysAgo) {
            0 -> "TODAY"
            1 -> "YESTERDAY"
            else -> date.dayOfWeek.name
        }
    }
}
