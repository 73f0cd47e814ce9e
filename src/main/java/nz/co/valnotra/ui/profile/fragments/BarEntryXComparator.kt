/*
 * Orders bar chart entries by ascending x value, using compareValues on their float x coordinates.
 */
package nz.co.valnotra.ui.profile.fragments

import com.github.mikephil.charting.data.BarEntry

internal class BarEntryXComparator : Comparator<BarEntry> {
    override fun compare(o1: BarEntry, o2: BarEntry): Int {
        return compareValues(o1.x, o2.x)
    }
}
