/*
 * Sealed base for events that carry a name and a property map; the nested enum pairs each
 * subscription kind with a string value.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.utils.AnkoLogger

sealed class Event(
    val eventName: String,
    val property: Map<String, Any>
) : AnkoLogger {

    /**
     * length groups plans by period, so MonthNoTrial reports Month and WeekNoTrial reports Week.
     */
    enum class Subscription(val strValue: String, val length: String) {
        Month("Month", "Month"),
        Year("Year", "Year"),
        YearTrial("YearTrial", "YearTrial"),
        Quarterly("Quarterly", "Quarterly"),
        Lifetime("Lifetime", "Lifetime"),
        Unknown("Unknown", "Unknown"),
        MonthNoTrial("MonthNoTrial", "Month"),
        WeekNoTrial("WeekNoTrial", "Week"),
        Week("Week", "Week"),
        Halfyear("Halfyear", "Halfyear")
    }

}
