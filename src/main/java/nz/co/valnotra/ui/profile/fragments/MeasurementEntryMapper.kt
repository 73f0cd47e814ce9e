/*
 * Maps a measurement to a chart entry: x is its date truncated by the group, as epoch milliseconds
 * in a float, and y is its value for the fragment's current type.
 */
package nz.co.valnotra.ui.profile.fragments

import com.github.mikephil.charting.data.Entry
import nz.co.valnotra.m.pojo.Measurements
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalChartView

internal class MeasurementEntryMapper(
    val group: ProfilePagePersonalChartView.DateGroup,
    val fragment: ProfilePagePersonalChartFragment
)
    : (Measurements) -> Entry {
    override operator fun invoke(it: Measurements): Entry =
        Entry(group.truncDate(it.date).time.toFloat(), it.byType(fragment.type).value)
}
