// Stub: replacement for MPAndroidChart's chart data (com.github.mikephil.charting.data): the data
// sets a chart shows, bar and line data and both together.
package com.github.mikephil.charting.data

abstract class ChartData<S : DataSet<*>>(sets: Array<out S>) {
    val dataSets: List<S> = sets.toList()
}

class BarData(vararg sets: BarDataSet) : ChartData<BarDataSet>(sets) {
    /** Width of each bar in x units. */
    var barWidth = 0.85f
}

class LineData(vararg sets: LineDataSet) : ChartData<LineDataSet>(sets)

/** Bar and line data drawn in one chart. */
class CombinedData {
    var barData: BarData? = null
        private set
    var lineData: LineData? = null
        private set

    fun setData(data: BarData) {
        barData = data
    }

    fun setData(data: LineData) {
        lineData = data
    }

    internal val allEntries: List<Entry>
        get() = (barData?.dataSets.orEmpty() + lineData?.dataSets.orEmpty()).flatMap { it.entries }
}
