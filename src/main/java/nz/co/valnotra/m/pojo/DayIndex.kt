package nz.co.valnotra.m.pojo

data class DayIndex(val week: Int, val day: Int) {

    /**
     * For example, week 1, day 0 gives the key "W2:D1".
     */
    fun getFormattedKey(): String = "W${week + 1}:D${day + 1}" //Zero-based to one-based

    /**
     * Day number world: 1..7, then 8..14
     */
    fun getServerDay(): Int = (week * 7) + (day + 1)
}
