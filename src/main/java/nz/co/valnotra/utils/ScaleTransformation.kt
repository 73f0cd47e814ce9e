/*
 * Picasso transformation that resizes a bitmap to a target width while keeping its aspect ratio;
 * the key includes the width for caching.
 */
package nz.co.valnotra.utils

import android.graphics.Bitmap
import com.squareup.picasso.Transformation

class ScaleTransformation(val width: Int) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val aspectRatio: Float = source.width.toFloat() / width.toFloat()
        // For example, an 800×600 source with width 400 gives a ratio of 2 and a height of 300.
        val height: Float = source.height / aspectRatio
        val result = Bitmap.createScaledBitmap(source, width, height.toInt(), false)
        if (result != source) {
            source.recycle()
        }
        return result
    }

    override fun key(): String {
        return "ScaleTransformation(width = $width)"
    }
}
