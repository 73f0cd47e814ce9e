/*
 * Builds a blurred gradient square to use in place of a loaded image, as a Picasso transformation.
 * The start color is either given or taken from source.averageColor(). Its alpha is scaled by
 * startAlphaMulti and clamped to 0..255. A new bitmap is then filled with a radial gradient from
 * that color to the end color, the source is recycled, and the result is blurred with radius 10
 * using the context held in weakContext.
 */
package nz.co.valnotra.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RadialGradient
import android.graphics.Shader
import com.squareup.picasso.Transformation
import java.lang.ref.WeakReference
import jp.wasabeef.picasso.transformations.BlurTransformation

class ShadeTransformation(
    val context: Context,
    val startColor: Int? = Color.argb(240, 0, 0, 0),
    val startAlphaMulti: Float = 0.5f,
    val endColor: Int? = Color.argb(255, 255, 255, 255),
) : Transformation {

    val weakContext = WeakReference(context)

    override fun transform(source: Bitmap): Bitmap {
        // The default start is near-opaque black, and only a null startColor reads the source
        // pixels.
        val startAverageColor = startColor ?: source.averageColor()

        // offset alpha by multi factor
        var endStartAlpha = (Color.alpha(startAverageColor) * startAlphaMulti).toInt()
        // fix limits if necessary
        if (endStartAlpha > 255) endStartAlpha = 255
        else if (endStartAlpha < 0) endStartAlpha = 0

        // Keeps the start RGB with the scaled alpha, so the default gives alpha 240 × 0.5 = 120
        // and a negative multiplier clamps to 0.
        val endStartAverageColor = Color.argb(
            endStartAlpha,
            Color.red(startAverageColor),
            Color.green(startAverageColor),
            Color.blue(startAverageColor)
        )

        // A null endColor becomes 0, which is fully transparent black.
        val endAverageColor = endColor ?: 0

        val width = source.width
        val height = source.height
        // The output is square with side width / 2, so a 400×300 source gives 200×200, and the
        // source height is ignored.
        val improvement = 2
        // square output, sized to half the source width
        val halfBitmap = Bitmap.createBitmap(width / improvement, width / improvement, source.config!!)

        val tWidth = halfBitmap.width.toFloat()
        val tHeight = halfBitmap.height.toFloat()
        val blurCanvas = Canvas(halfBitmap)
        val shader1 = LinearGradient(tWidth / 2f, 0f, tWidth / 2f, tHeight, endStartAverageColor, endAverageColor, Shader.TileMode.CLAMP)
        val shader2 = LinearGradient(tWidth * 0.3f, tHeight * 0.3f, 0f, tHeight, endStartAverageColor, endAverageColor, Shader.TileMode.CLAMP)
        val shader3 = LinearGradient(tWidth * 0.7f, tHeight * 0.5f, tWidth, tHeight * 0.5f, endStartAverageColor, endAverageColor, Shader.TileMode.CLAMP)
        // The centre sits at 50% across and 40% down, and the radius is a quarter of width plus
        // height, which is 100 for a 200×200 bitmap.
        val shader4 = RadialGradient(
            tWidth * 0.5f,
            tHeight * 0.4f,
            (tWidth + tHeight) / 2f / 2f,
            endStartAverageColor,
            endAverageColor,
            Shader.TileMode.CLAMP
        )

        val blurPaint = Paint(Paint.DITHER_FLAG)
        blurPaint.shader = null
        blurPaint.isDither = true
        blurPaint.isFilterBitmap = true
        blurPaint.shader = ComposeShader(shader1, shader4, PorterDuff.Mode.OVERLAY)
        // This final assignment replaces the composed shader, so only the radial gradient is
        // drawn.
        blurPaint.shader = shader4

        blurCanvas.drawPaint(blurPaint)
        // The source is recycled because a new bitmap is returned in its place.
        source.recycle()

        val blurredBitmap = BlurTransformation(weakContext.get()!!, 10)
            .transform(halfBitmap)

        return blurredBitmap
    }

    override fun key(): String {
        // Picasso caches by this key, which is the same for every instance whatever its colors.
        return "Gradient"
    }
}
