package nz.co.valnotra.m.pojo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import java.io.File
import java.io.FileOutputStream

/**
 * Writes fileLeft and fileRight side by side into this file as a JPEG at quality 100; both images
 * are scaled to the left image's size.
 */
fun File.mergeFiles(fileLeft: File, fileRight: File) {
    val one: Bitmap = BitmapFactory.decodeFile(fileLeft.absolutePath)
    val two: Bitmap = BitmapFactory.decodeFile(fileRight.absolutePath)
    // Twice the left image's width, e.g. two 640x480 inputs give a 1280x480 result.
    val result: Bitmap = Bitmap.createBitmap(one.width * 2, one.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)
    val canvasWidth: Float = result.width.toFloat()
    canvas.drawBitmap(one, null, Rect(0, 0, (canvasWidth / 2).toInt(), one.height), null)
    canvas.drawBitmap(two, null, Rect((canvasWidth / 2).toInt(), 0, (canvasWidth).toInt(), one.height), null)
    val fos = FileOutputStream(this)
    try {
        result.compress(Bitmap.CompressFormat.JPEG, 100, fos)
    } finally {
        // Recycling in finally frees all three bitmaps even if compression throws.
        one.recycle()
        two.recycle()
        result.recycle()
        fos.close()
    }
}
