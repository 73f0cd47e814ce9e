/*
 * Holds one gratitude entry and builds its date label: day and month, uppercased, with TODAY or
 * YESTERDAY in front when the entry is that recent.
 */
package nz.co.valnotra.pvr.presentersProfile

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

data class GratitudeData(
    val uuid: String,
    val date: LocalDate,
    val text: String,
    var isFirst: Boolean = false,
) {
    fun getDisplayedName(): String {
        val daysAgo = ChronoUnit.DAYS.between(date, LocalDate.now()).toInt()
        var name = date.format(DateTimeFormatter.ofPattern("dd MMM", Locale.US)).uppercase(Locale.ROOT)
        // A future date gives a negative day count, so only the plain day and month are shown.
        if (daysAgo == 0) name = "TODAY, $name"
        else if (daysAgo == 1) name = "YESTERDAY, $name"
        return name
    }
}
