/*
 * Picasso transformation that rotates a bitmap by a fixed angle; the key includes the angle so
 * differently rotated results are cached separately.
 */
package nz.co.valnotra.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import com.squareup.picasso.Transformation

class RotateTransformation(val angle: Float) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        val result = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        // The source is recycled only when a new bitmap was produced.
        if (result != source) {
            source.recycle()
        }
        return result
    }

    override fun key(): String {
        return "RotateTransformation(angle = $angle)"
    }
}
