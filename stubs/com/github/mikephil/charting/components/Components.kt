// Stub: replacement for MPAndroidChart's chart components (com.github.mikephil.charting.components):
// axes, legend and description, the settings CombinedChart reads when it draws.
package com.github.mikephil.charting.components

import android.graphics.Color

abstract class ComponentBase {
    var isEnabled = true
}

abstract class AxisBase : ComponentBase() {
    internal var drawLabels = true
    internal var drawAxisLine = true
    internal var drawGridLines = true

    var axisLineColor = Color.GRAY
    var axisLineWidth = 1f

    /** Space added below the smallest and above the largest value, in data units. */
    var spaceMin = 0f
    var spaceMax = 0f

    /** Values at which a horizontal line is drawn across the chart. */
    val limitLines = mutableListOf<Float>()

    internal var customMin: Float? = null
    internal var customMax: Float? = null
    internal var dataMin = 0f
    internal var dataMax = 0f

    /** The top of the axis: the value set, or else the data's largest value plus [spaceMax]. */
    var axisMaximum: Float
        get() = customMax ?: (dataMax + spaceMax)
        set(value) {
            customMax = value
        }

    /** The bottom of the axis: the value set, or else the data's smallest value less [spaceMin]. */
    var axisMinimum: Float
        get() = customMin ?: (dataMin - spaceMin)
        set(value) {
            customMin = value
        }

    fun setDrawLabels(enabled: Boolean) {
        drawLabels = enabled
    }

    fun setDrawAxisLine(enabled: Boolean) {
        drawAxisLine = enabled
    }

    fun setDrawGridLines(enabled: Boolean) {
        drawGridLines = enabled
    }

    fun removeAllLimitLines() = limitLines.clear()
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    var position = XAxisPosition.TOP
}

class YAxis(val axisDependency: AxisDependency) : AxisBase() {
    enum class AxisDependency { LEFT, RIGHT }
}

/** The list of data set labels under the chart. */
class Legend : ComponentBase()

/** The chart's description; it has no text here, so nothing is drawn for it. */
class Description : ComponentBase()
