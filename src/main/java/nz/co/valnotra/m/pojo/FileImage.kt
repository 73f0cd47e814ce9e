/*
 * Models a stored photo file and makes new image files from it. copyFile duplicates the photo into
 * a directory under a time-based name from the shared companion counter, and returns a copy with
 * no id. makePhoto either copies the photo unchanged or, when measurements are given, decodes it
 * as mutable, draws the date, weight and bust/waist/hips figures on it with text sized relative to
 * the image height, and writes a JPEG. The top-level mergeFiles extension joins two images side by
 * side into the receiver file.
 */
package nz.co.valnotra.m.pojo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLConnection
import java.util.Date
import java.util.concurrent.atomic.AtomicLong

import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.format
import nz.co.valnotra.utils.isLoggable

/**
 * User-taken photo
 */
data class FileImage (
    val id: Long? = null,
    val date: Date,
    val path: File,
    val type: String = path.extension,
    val mimeType: String? = null
) : AnkoLogger {

    /**
     * An explicit mimeType takes priority; otherwise it is guessed from the file name, and is
     * empty when the name gives none.
     */
    val mime: String
        get() = mimeType ?: URLConnection.guessContentTypeFromName(path.name) ?: ""

    val uri: Uri
        get() = Uri.fromFile(path)

    /**
     * Basically copies file to dir under a new unique name
     */
    @Throws(IOException::class)
    fun copyFile(directory: File): FileImage {
        val fileName = createFileName()
        // 3 is the debug log level
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "copyFile($directory): $fileName")
        }
        // The original extension is kept, so photo.jpg named 1000 becomes 1000.jpg; copyTo without
        // overwrite throws if that file already exists.
        val outputFile = File(directory, "$fileName.${path.extension}")
        path.copyTo(outputFile)
        // The id is cleared so the copy counts as a new record, while type and mimeType carry over
        // from this instance.
        return copy(id = null, path = outputFile)
    }

    @Throws(IOException::class)
    fun makePhoto(measure: Measurements?, resultFile: File, drawParam: UserPhoto.DrawParam) {
        // 3 is the debug log level
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "makePhoto($drawParam)")
        }
        if (measure != null) {
            val src = path.absolutePath
            val opt = BitmapFactory.Options()
            // The bitmap must be mutable because the Canvas draws directly into it.
            opt.inMutable = true
            val bitmap = BitmapFactory.decodeFile(src, opt)
            val canvas = Canvas(bitmap)
            // Text size fractions scale with image height, so 0.05 on a photo 2000 pixels high
            // gives 100-pixel text.
            val paintDate: Paint = createFontPaint(canvas, drawParam.textSizeDatePercent)
            paintDate.color = drawParam.dateColor
            val boundsDate = Rect()
            // The bounds of a capital W serve as each paint's row height and are used to space the
            // lines below.
            paintDate.getTextBounds("W", 0, 1, boundsDate)
            val textHeightDate = boundsDate.height()
            val paintOther: Paint = createFontPaint(canvas, drawParam.textSizeWeightPercent)
            paintOther.color = drawParam.otherColor
            val bounds = Rect()
            paintOther.getTextBounds("W", 0, 1, bounds)
            val textHeightWeight = bounds.height()
            val paintMeasure: Paint = createFontPaint(canvas, drawParam.textSizeMeasurePercent)
            paintMeasure.color = drawParam.otherColor
            val boundsMeasure = Rect()
            paintMeasure.getTextBounds("W", 0, 1, boundsMeasure)
            val textHeightMeasure = boundsMeasure.height()
            // The left margin is a fraction of the width, so 0.05 on a 1000-pixel-wide image gives
            // 50 pixels.
            val x = canvas.width * drawParam.startMarginPercent
            // The weight baseline sits below the top margin by two date heights plus one weight
            // height.
            val y = canvas.height * drawParam.topMarginPercent +
                    textHeightDate + textHeightWeight + textHeightDate
            // The date baseline is one date-text height below the top margin.
            canvas.drawText(measure.date.format("d MMM yyyy"), x,
                    canvas.height * drawParam.topMarginPercent + textHeightDate, paintDate)
            val textWeight = measure.weight.toString()
            val textMeasure = "${measure.bust.format("%.1f")} / " +
                    "${measure.waist.format("%.1f")} / ${measure.hips.format("%.1f")}"
            canvas.drawText(textWeight, x, y, paintOther)
            // The bust/waist/hips line goes one measure height plus one date height below the
            // weight line.
            canvas.drawText(textMeasure, x, y + textHeightMeasure + textHeightDate.toFloat(), paintMeasure)
            val out = FileOutputStream(resultFile)
            try {
                // Writes JPEG at quality 100; the bitmap is recycled and the stream closed even if
                // compression throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            } finally {
                bitmap.recycle()
                out.close()
            }
        } else {
            // Without measurements the photo is copied unchanged, overwriting any existing
            // resultFile.
            path.copyTo(resultFile, true)
        }
    }

    private fun createFontPaint(canvas: Canvas, textSize: Float): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Converts the height fraction into a pixel text size for this canvas.
        paint.textSize = (textSize * canvas.height)
        paint.typeface = Typeface.DEFAULT
        return paint
    }
    
    companion object {
        /**
         * Holds the last issued name in milliseconds, shared by every FileImage.
         */
        var lastTime: AtomicLong = AtomicLong(0L)

        /**
         * If the clock still shows the last stored millisecond, the name is bumped by one, so last
         * 1000 and now 1000 gives 1001; any other time is used as it is.
         */
        @Synchronized
        fun createFileName(): String {
            val currentTime = Date().time
            if (lastTime.get() == currentTime) {
                lastTime.set(currentTime + 1)
            } else {
                lastTime.set(currentTime)
            }
            return lastTime.get().toString()
        }    
    }
}

/**
 * The result is written to the receiver file, and fileLeft and fileRight are only read.
 */
fun File.mergeFiles(fileLeft: File, fileRight: File) {
    val one: Bitmap = BitmapFactory.decodeFile(fileLeft.absolutePath)
    val two: Bitmap = BitmapFactory.decodeFile(fileRight.absolutePath)
    // The canvas has twice the left image's width and the same height, so a left image of 800×600
    // gives 1600×600.
    val result: Bitmap = Bitmap.createBitmap(one.width * 2, one.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)
    val canvasWidth: Float = result.width.toFloat()
    canvas.drawBitmap(one, null, Rect(0, 0, (canvasWidth / 2).toInt(), one.height), null)
    // The right image is scaled to fill the right half, whatever its own size.
    canvas.drawBitmap(two, null, Rect((canvasWidth / 2).toInt(), 0, (canvasWidth).toInt(), one.height), null)
    val fos = FileOutputStream(this)
    try {
        result.compress(Bitmap.CompressFormat.JPEG, 100, fos)
    } finally {
        // All three bitmaps are recycled and the stream closed even if compression fails.
        one.recycle()
        two.recycle()
        result.recycle()
        fos.close()
    }
}
