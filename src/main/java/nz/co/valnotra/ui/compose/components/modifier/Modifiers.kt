package nz.co.valnotra.ui.compose.components.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.scale
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.valnotra.ui.compose.theme.colorBlack

/**
 * Draws a shadow behind this composable.
 *
 * @param color The color of the shadow. Defaults to black.
 * @param alpha The opacity of the shadow.
 * @param borderRadius The border radius of the shadow's rounded corners. Set to 0.dp for a rectangular shadow.
 * @param offsetX Horizontal offset for the shadow from its origin.
 * @param offsetY Vertical offset for the shadow from its origin.
 * @param blurRadius The blur radius for the shadow, controlling its softness.
 * @param spread The spread radius of the shadow, making it larger than the composable.
 * @param enabled If false, the shadow will not be drawn.
 */
fun Modifier.drawShadow(
    color: Color = colorBlack,
    alpha: Float = 0.05f,
    borderRadius: Dp = 12.dp,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    blurRadius: Dp = 30.dp,
    spread: Dp = 0.dp,
    enabled: Boolean = true,
): Modifier {
    // Returning the receiver unchanged adds no draw modifier at all when disabled.
    if (!enabled) {
        return this
    }

    return this.drawBehind {
        val shadowPaint = Paint().apply {
            // The paint itself is fully transparent so only its shadow layer is visible.
            // The shadow's opacity comes from the `alpha` parameter.
            val transparentColor = color.copy(alpha = 0f).toArgb()
            // Shadow layers are only available on the framework paint, so the Compose paint is
            // unwrapped here.
            asFrameworkPaint().apply {
                this.color = transparentColor
                setShadowLayer(
                    blurRadius.toPx(),
                    offsetX.toPx(),
                    offsetY.toPx(),
                    color.copy(alpha = alpha).toArgb() // This sets the shadow's opacity.
                )
            }
        }
        drawIntoCanvas { canvas ->
            canvas.save()
            val spreadValue = spread.toPx()
            // Zero or negative spread skips scaling, so negative values never shrink the shadow.
            if (spreadValue > 0) {
                // Scale grows each side by spread around the centre; for example width 100 with
                // spread 10 gives 120/100 = 1.2. A zero width or height would divide by zero.
                val scaleX = (size.width + 2 * spreadValue) / size.width
                val scaleY = (size.height + 2 * spreadValue) / size.height
                canvas.scale(scaleX, scaleY, size.width / 2, size.height / 2)
            }
            // The rect is drawn in the scaled canvas, so the corner radius is scaled by the spread
            // factor as well.
            canvas.drawRoundRect(
                0f,
                0f,
                size.width,
                size.height,
                borderRadius.toPx(),
                borderRadius.toPx(),
                shadowPaint
            )
            canvas.restore()
        }
    }
}
