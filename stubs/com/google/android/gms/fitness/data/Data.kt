// Stub: stand-in for Google Fit's data classes (a device service that is not here): data sources,
// and the buckets, data sets, data points and values a read returns.
package com.google.android.gms.fitness.data

import java.util.concurrent.TimeUnit

class DataSource private constructor(
    private val appPackageName: String?,
    private val dataType: DataType?,
    private val type: Int,
    private val streamName: String?
) {
    class Builder {
        private var appPackageName: String? = null
        private var dataType: DataType? = null
        private var type = TYPE_RAW
        private var streamName: String? = null

        fun setAppPackageName(packageName: String) = apply { appPackageName = packageName }
        fun setDataType(dataType: DataType) = apply { this.dataType = dataType }
        fun setType(type: Int) = apply { this.type = type }
        fun setStreamName(streamName: String) = apply { this.streamName = streamName }
        fun build() = DataSource(appPackageName, dataType, type, streamName)
    }

    companion object {
        const val TYPE_RAW = 0
        const val TYPE_DERIVED = 1
    }
}

/** A field's value. */
class Value(private val value: Number) {
    /**
     * Any number converts here, and a float is truncated. Google Fit's Value throws when the
     * field's format is not an int.
     */
    fun asInt(): Int = value.toInt()
    fun asFloat(): Float = value.toFloat()
    override fun toString() = value.toString()
}

class DataPoint(
    val dataType: DataType,
    private val startMillis: Long,
    private val endMillis: Long,
    private val values: Map<Field, Value>
) {
    fun getValue(field: Field): Value = values.getValue(field)
    fun getStartTime(unit: TimeUnit): Long = unit.convert(startMillis, TimeUnit.MILLISECONDS)
    fun getEndTime(unit: TimeUnit): Long = unit.convert(endMillis, TimeUnit.MILLISECONDS)
}

class DataSet(val dataType: DataType, val dataPoints: List<DataPoint>)

/** The data of one time slice. */
class Bucket(private val startMillis: Long, val dataSets: List<DataSet>) {
    fun getStartTime(unit: TimeUnit): Long = unit.convert(startMillis, TimeUnit.MILLISECONDS)
}
