// Stub: replacement for MPAndroidChart's Highlight: the entry a touch selected, in data units.
package com.github.mikephil.charting.highlight

class Highlight(val x: Float, val y: Float, val dataSetIndex: Int) {
    override fun toString() = "Highlight(x=$x, y=$y, dataSetIndex=$dataSetIndex)"
}
