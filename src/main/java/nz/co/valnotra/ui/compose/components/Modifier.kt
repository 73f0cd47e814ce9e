/*
 * Adds Modifier extensions that paint soft shadows behind content, plus a click handler with no
 * ripple. Each shadow modifier draws in drawBehind through the framework paint's shadow layer,
 * filling the shape with transparent color so only the blurred, offset shadow shows. Because
 * drawBehind runs before the content draws, the shadows sit under it.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorMercury
import nz.co.valnotra.ui.compose.theme.colorSilverChalice

/**
 * Used when callers pass no shadow list: a wider, fainter silver layer drawn first, then a tighter
 * mercury layer over it, both offset down and right.
 */
private val defaultDoubleShadows = listOf(
    ShadowParameters(color = colorSilverChalice, alpha = 0.12f, blur = 7.dp, offsetX = 5.dp, offsetY = 5.dp),
    ShadowParameters(color = colorMercury, alpha = 0.19f, blur = 4.dp, offsetX = 2.dp, offsetY = 2.dp)
)

fun Modifier.drawLayeredShadows(
    borderRadius: Dp = 12.dp,
    shadows: List<ShadowParameters> = defaultDoubleShadows
) = drawBehind {
    val transparentColor = Color.Transparent.toArgb()
    shadows.forEach { shadowParameters ->
        val shadowColor = shadowParameters.color.copy(alpha = shadowParameters.alpha).toArgb()
        drawIntoCanvas { canvas ->
            val paint = Paint()
            paint.asFrameworkPaint().apply {
                this.color = transparentColor
                this.setShadowLayer(
                    shadowParameters.blur.toPx(),
                    shadowParameters.offsetX.toPx(),
                    shadowParameters.offsetY.toPx(),
                    shadowColor
                )
            }
            // The rounded rectangle spans the whole drawing area, with the same corner radius on
            // both axes.
            canvas.drawRoundRect(
                0f,
                0f,
                this.size.width,
                this.size.height,
                borderRadius.toPx(),
                borderRadius.toPx(),
                paint
            )
        }
    }
}

fun Modifier.drawLayeredShadows(
    path: Path,
    shadows: List<ShadowParameters> = defaultDoubleShadows
) = drawBehind {
    val transparentColor = Color.Transparent.toArgb()
    shadows.forEach { shadowParameters ->
        val shadowColor = shadowParameters.color.copy(alpha = shadowParameters.alpha).toArgb()
        drawIntoCanvas { canvas ->
            val paint = Paint()
            paint.asFrameworkPaint().apply {
                this.color = transparentColor
                this.setShadowLayer(
                    shadowParameters.blur.toPx(),
                    shadowParameters.offsetX.toPx(),
                    shadowParameters.offsetY.toPx(),
                    shadowColor
                )
            }
            // The path is drawn as given, in this element's local coordinates, and is not scaled
            // to its size.
            canvas.drawPath(path, paint)
        }
    }
}

fun Modifier.drawBottomShadow(
    color: Color = colorBlack,
    alpha: Float = 0.5f,
    blur: Dp = 16.dp,
    offset: Dp = 30.dp,
    intensity: Int = 3,
    skip: Boolean = false,
) = drawBehind {
    // With skip set, the modifier stays in the chain but draws nothing.
    if (!skip) {
        val transparentColor = Color.Transparent.toArgb()
        val shadowColor = color.copy(alpha = alpha).toArgb()
        drawIntoCanvas { canvas ->
            val paint = Paint()
            paint.asFrameworkPaint().apply {
                this.color = transparentColor
                this.setShadowLayer(
                    blur.toPx(),
                    0f,
                    0f,
                    shadowColor
                )
            }
            // Each pass draws the same strip with the same paint, so the shadows stack and darken;
            // a count of zero or less draws nothing.
            repeat(intensity) {
                // The strip is inset by offset on both sides and runs from 6dp above the bottom
                // edge to 2dp below it. For example, 300px wide with a 30px offset spans x 30 to
                // 270.
                canvas.drawRect(
                    offset.toPx(),
                    this.size.height - 6.dp.toPx(),
                    this.size.width - offset.toPx(),
                    this.size.height + 2.dp.toPx(),
                    paint
                )
            }
        }
    }
}

fun Modifier.clickableWithoutRipple(onClick: () -> Unit) = composed {
    // remember keeps one interaction source across recompositions, and it needs the composition
    // scope that composed provides.
    val source = remember { MutableInteractionSource() }
    // A null indication removes the ripple and other press feedback.
    clickable(
        interactionSource = source,
        indication = null,
        onClick = onClick
    )
}
