/*
 * Bitmap helpers. BitmapTransform queues Picasso Transformations and runs them as a chain,
 * resizeBitmap scales with filtering, and averageColor takes the mean ARGB over all pixels.
 */
package nz.co.valnotra.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.squareup.picasso.Transformation

/**
 * Runs Picasso transformations on a bitmap outside Picasso, in the order they were added.
 */
class BitmapTransform(private val bitmap: Bitmap) {
    private val transformations = mutableListOf<Transformation>()

    fun add(transformation: Transformation): BitmapTransform = apply { transformations.add(transformation) }

    /**
     * Each result feeds the next transformation; with none added, the original bitmap itself is
     * returned.
     */
    fun applyTransform(): Bitmap = transformations.fold(bitmap) { source, t -> t.transform(source) }
}

fun resizeBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap =
    Bitmap.createScaledBitmap(bitmap, width, height, true)

/**
 * The mean of every pixel's channels, alpha included.
 */
fun Bitmap.averageColor(): Int {
    val pixels = IntArray(width * height)
    getPixels(pixels, 0, width, 0, 0, width, height)
    if (pixels.isEmpty()) return Color.TRANSPARENT
    // Long sums keep the channel totals of a large image from overflowing Int.
    var a = 0L; var r = 0L; var g = 0L; var b = 0L
    pixels.forEach {
        a += Color.alpha(it); r += Color.red(it); g += Color.green(it); b += Color.blue(it)
    }
    val n = pixels.size
    // Integer division truncates, so two pixels with red 255 and 0 give red 127.
    return Color.argb((a / n).toInt(), (r / n).toInt(), (g / n).toInt(), (b / n).toInt())
}
