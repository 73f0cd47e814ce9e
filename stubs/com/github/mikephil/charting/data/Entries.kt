// Stub: replacement for MPAndroidChart's entries (com.github.mikephil.charting.data): one point of a
// chart, x and y in data units.
package com.github.mikephil.charting.data

open class Entry(var x: Float, var y: Float) {
    override fun toString() = "Entry(x=$x, y=$y)"
}

/** A bar standing at [x] with height [y]. */
class BarEntry(x: Float, y: Float) : Entry(x, y)
