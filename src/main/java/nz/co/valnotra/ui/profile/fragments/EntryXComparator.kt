/*
 * Orders chart entries by ascending x value using compareValues.
 */
package nz.co.valnotra.ui.profile.fragments

import com.github.mikephil.charting.data.Entry

internal class EntryXComparator : Comparator<Entry> {
    override fun compare(o1: Entry, o2: Entry): Int = compareValues(o1.x, o2.x)
}
