// Stub: replacement for MPAndroidChart's data sets (com.github.mikephil.charting.data): the entries
// of one series and how the chart draws them.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.components.YAxis

abstract class DataSet<T : Entry>(entries: List<T>, val label: String) {
    val entries: List<T> = entries.toList()
    val entryCount: Int get() = entries.size

    /** Axis whose range places this set's y values. */
    var axisDependency = YAxis.AxisDependency.LEFT
    var color = Color.rgb(140, 234, 255)

    /** Colour of the marks drawn at a highlighted entry. */
    var highLightColor = Color.rgb(255, 187, 115)

    internal var drawValues = true
        private set

    /** Whether each entry's y value is written next to it. */
    fun setDrawValues(enabled: Boolean) {
        drawValues = enabled
    }
}

class BarDataSet(entries: List<BarEntry>, label: String) : DataSet<BarEntry>(entries, label)

class LineDataSet(entries: List<Entry>, label: String) : DataSet<Entry>(entries, label) {
    /**
     * Only LINEAR exists here. MPAndroidChart also has stepped and curved modes.
     */
    enum class Mode { LINEAR }

    var mode = Mode.LINEAR
    var lineWidth = 1f
    var circleRadius = 4f
    /** Colour of a fill under the line; this chart draws the line without a fill. */
    var fillColor = Color.rgb(140, 234, 255)

    internal var circleColor = Color.rgb(140, 234, 255)
        private set

    fun setCircleColor(color: Int) {
        circleColor = color
    }
}
