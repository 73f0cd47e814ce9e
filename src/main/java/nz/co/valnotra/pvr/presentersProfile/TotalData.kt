/*
 * Holds totals of weeks, workouts and minutes, defaulting to zero, with a compact minutes label.
 */
package nz.co.valnotra.pvr.presentersProfile

data class TotalData(
    val weeks: Int = 0,
    val workouts: Int = 0,
    val minutes: Int = 0
) {
    // Shortens large values to thousands, e.g. 1500 -> "1.5k", 12000 -> "12k"
    val formattedMinutes: String
        get() {

            // Values below 1000, including negatives, are shown unchanged.
            return if (minutes < 1000) {
                minutes.toString()
            } else if (minutes < 10000) {
                val thousands = minutes/1000
                val hundreds = (minutes % 1000) / 100
                val tail = minutes % 1000 % 100

                // Only exact thousands drop the decimal: 1000 gives "1k", while 1050 gives "1.0k"
                // since tail is 50.
                if (tail == 0) {
                    if (hundreds != 0) {
                        "$thousands.${hundreds}k"
                    } else {
                        "$thousands" + "k"
                    }
                } else {
                    "$thousands.${hundreds}k"
                }

            } else {
                // Integer division truncates, so 12999 gives "12k".
                val thousands = (minutes/1000)
                "${thousands}k"
            }
        }
}
