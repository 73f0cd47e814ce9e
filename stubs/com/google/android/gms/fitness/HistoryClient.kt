// Stub: stand-in for Google Fit's HistoryClient (a device service that is not here): reads succeed
// with no recorded data, as completed Tasks from the served play-services-tasks.
package com.google.android.gms.fitness

import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class HistoryClient internal constructor() {

    /**
     * One bucket per time slice of the request, each with an empty data set per aggregated type;
     * bucketing by activity gives no buckets, as no activity was recorded.
     */
    fun readData(request: DataReadRequest): Task<DataReadResponse> {
        val slice = request.bucketDurationMillis
        val buckets = if (slice <= 0) emptyList() else
            (request.startTimeMillis until request.endTimeMillis step slice).map { start ->
                Bucket(start, request.aggregatedTypes.map { DataSet(it, emptyList()) })
            }
        return Tasks.forResult(DataReadResponse(buckets))
    }

    /** Today's total: an empty data set. */
    fun readDailyTotal(dataType: DataType): Task<DataSet> = Tasks.forResult(DataSet(dataType, emptyList()))
}
