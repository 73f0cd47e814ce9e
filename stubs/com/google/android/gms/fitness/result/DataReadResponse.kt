// Stub: stand-in for Google Fit's DataReadResponse (a device service that is not here): the buckets a read returned.
package com.google.android.gms.fitness.result

import com.google.android.gms.fitness.data.Bucket

class DataReadResponse(val buckets: List<Bucket>)
