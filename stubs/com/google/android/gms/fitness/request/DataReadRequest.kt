// Stub: stand-in for Google Fit's DataReadRequest (a device service that is not here): which types
// to aggregate over which time range, bucketed by time or by activity.
package com.google.android.gms.fitness.request

import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import java.util.concurrent.TimeUnit

class DataReadRequest private constructor(
    val aggregatedTypes: List<DataType>,
    val startTimeMillis: Long,
    val endTimeMillis: Long,
    /** Length of each time bucket; 0 when bucketing by activity. */
    val bucketDurationMillis: Long
) {
    class Builder {
        private val aggregatedTypes = mutableListOf<DataType>()
        private var start = 0L
        private var end = 0L
        private var bucketMillis = 0L

        fun aggregate(dataSource: DataSource, outputType: DataType) = apply { aggregatedTypes += outputType }
        fun aggregate(inputType: DataType, outputType: DataType) = apply { aggregatedTypes += outputType }
        fun bucketByTime(duration: Int, unit: TimeUnit) = apply { bucketMillis = unit.toMillis(duration.toLong()) }
        /**
         * minDuration is ignored here, unlike Google Fit, which drops activity segments shorter
         * than it.
         */
        fun bucketByActivityType(minDuration: Int, unit: TimeUnit) = apply { bucketMillis = 0L }

        fun setTimeRange(start: Long, end: Long, unit: TimeUnit) = apply {
            this.start = unit.toMillis(start)
            this.end = unit.toMillis(end)
        }

        fun build() = DataReadRequest(aggregatedTypes.toList(), start, end, bucketMillis)
    }
}
