/*
 * Turns a date into a bar entry placed at its truncTime epoch milliseconds, with a fixed height of
 * 10000.
 */
package nz.co.valnotra.ui.profile.fragments

import com.github.mikephil.charting.data.BarEntry
import java.util.Date
import nz.co.valnotra.utils.truncTime

internal object DateToBarEntry : (Date) -> BarEntry {
    override fun invoke(d: Date): BarEntry =
        BarEntry(d.truncTime().time.toFloat(), 10_000F)
}
