/*
 * Rounds the corners of a bitmap loaded by Picasso, using a radius and margin given in on-screen
 * pixels. transform first scales both values by comparing the bitmap's area with the target area,
 * and stores the results in the two mutable fields. It then draws the source through a shader into
 * a new bitmap. drawRoundRect and key both read those fields, so they reflect the most recent
 * transform call.
 */
package nz.co.valnotra.ui.extra.picasso

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.graphics.Shader
import androidx.core.graphics.component1
import androidx.core.graphics.component2
import kotlin.math.sqrt

import com.squareup.picasso.Transformation

class RoundedCornersTransformation(
    val radiusScreenPx: Int,
    val marginScreenPx: Int = 0,
    val targetWidthHeight: () -> Point
) : Transformation {

    constructor(
        radiusScreenPx: Int,
        targetWidthHeight: () -> Point
    ) : this(radiusScreenPx, 0, targetWidthHeight)

    var radiusCanvasPx = radiusScreenPx
    var marginCanvasPx = marginScreenPx

    override fun transform(source: Bitmap): Bitmap {
        val width = source.width
        val height = source.height
        val (tw, th) = targetWidthHeight()
        // Scale the on-screen sizes to the bitmap's pixel density
        val screenCanvasRatio = sqrt((width * height).toDouble() / (tw * th))
        radiusCanvasPx = (radiusScreenPx * screenCanvasRatio).toInt()
        marginCanvasPx = (marginScreenPx * screenCanvasRatio).toInt()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint().apply {
            isAntiAlias = true
            // The shader paints each source pixel at its own coordinates, so a margin crops the
            // edges instead of shrinking the image, and pixels outside the rectangle stay
            // transparent.
            shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        drawRoundRect(canvas, paint, width.toFloat(), height.toFloat())
        // The source is recycled once drawn, because Picasso expects this when a transformation
        // returns a new bitmap.
        source.recycle()
        return bitmap
    }

    private fun drawRoundRect(
        canvas: Canvas,
        paint: Paint,
        width: Float,
        height: Float
    ) {
        with(RectF(
            marginCanvasPx.toFloat(),
            marginCanvasPx.toFloat(),
            width - marginCanvasPx,
            height - marginCanvasPx
        )) {
            canvas.drawRoundRect(
                this,
                radiusCanvasPx.toFloat(),
                radiusCanvasPx.toFloat(), paint
            )
        }
    }

    override fun key(): String = "RoundedTransformation(radius=$radiusCanvasPx, margin=$marginCanvasPx)"
}
