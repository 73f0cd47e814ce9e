/*
 * Downloads a URL to a file on an IO thread and reports progress as integer percentages on the
 * Android main thread. The body is copied chunk by chunk from the response source into a file
 * sink, and a percentage is emitted after each chunk. Throttling then lets at most one value
 * through per second. An HTTP error status or any IOException ends the stream with onError, and
 * the file streams are closed in every case.
 */
package nz.co.valnotra.utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.closeQuietly

import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink

object FileUtil {

    // Emits the download progress as a percentage
    fun downloadFileByOkio(url: String, destFile: File): Observable<Int> {
        // Nothing runs until subscribed, and each subscription makes a new client and request.
        return Observable.create<Int> { emitter ->
            var sink: BufferedSink? = null
            var source: BufferedSource? = null
            try {
                val client =
                    OkHttpClient()
                val request = Request.Builder().url(url).build()
                // A non-successful HTTP status is reported as an IOException instead of being
                // written to destFile.
                val response = client.newCall(request).execute()
                if (!response.isSuccessful) {
                    response.close()
                    throw IOException("HTTP " + response.code)
                }
                val responseBody = response.body
                // With a null body, nothing is written or emitted and the stream just completes.
                if (responseBody != null) {
                    val contentLength = responseBody.contentLength()
                    source = responseBody.source()
                    sink = destFile.sink().buffer()
                    val buffer = sink.buffer
                    var totalRead: Long = 0
                    var read: Long
                    // Reads up to 8192 bytes straight into the sink's own buffer, and emit()
                    // writes them to the file before the next read.
                    while (source.read(buffer, 8192L).also { read = it } != -1L) {
                        sink.emit()
                        totalRead += read
                        // Percentage of the declared length read so far. For example, 8192 of
                        // 20000 bytes gives 100*8192/20000 = 40. Multiplying first in Long keeps
                        // the integer division from rounding to zero.
                        emitter.onNext((100 * totalRead / contentLength).toInt())
                    }
                    sink.flush()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                emitter.onError(e)
            } finally {
                // Closing both in finally releases the file and the connection even after an
                // error.
                sink?.closeQuietly()
                source?.closeQuietly()
            }
            emitter.onComplete()
        }
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
