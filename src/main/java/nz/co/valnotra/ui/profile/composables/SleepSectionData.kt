/*
 * Carries two nullable sleep durations in minutes: a weekly average and today's.
 */
package nz.co.valnotra.ui.profile.composables

data class SleepSectionData(
    val averageSleepPerWeekMin: Int?,
    val todaySleepMin: Int?
)
