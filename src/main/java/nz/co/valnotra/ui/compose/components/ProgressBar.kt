/*
 * Draws a circular progress ring on a Canvas and overlays a percentage label on it. The ring turns
 * a fractional progress into a clockwise sweep that starts at twelve o'clock. It paints its arcs
 * in order: an optional shadow, a full background circle, then the border and fill sweeps, each
 * later arc covering the earlier ones. ProgramChooseHelperProgress passes a Double progress to the
 * ring at 250dp without the shadow and centres the rounded percentage text in a Box.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt
import nz.co.valnotra.ui.compose.theme.AppProgressBarColors
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorTransparent
import nz.co.valnotra.ui.compose.theme.textStyles

/**
 * Progress is a fraction, so 0.25 gives a 90 degree sweep and 1 gives a full circle.
 */
@Composable
fun ProjectBalanceProgressInner(
    progress: Float = 0f,
    colors: AppProgressBarColors = AppProgressBarColors(),
    drawShadow: Boolean = true,
    size: Dp = 80.dp,
    trackWidth: Dp = 6.dp,
    progressWidth: Dp = 6.dp
) {
    Canvas(
        modifier = Modifier
            .size(size)
    ) {
        // The arc's bounds are the whole canvas, so half of each centred stroke lies outside the
        // size given to Canvas.
        val arcSize = Size(width = size.toPx(), height = size.toPx())

        val sweepAngle = 360f * progress
        // A zero sweep casts no shadow, so this block is skipped for empty progress as well as
        // when drawShadow is off.
        if (sweepAngle > 0f && drawShadow) {
            val paint = Paint().apply {
                style = PaintingStyle.Stroke
                strokeWidth = progressWidth.toPx()
            }

            // The shadow is rendered through the framework paint's shadow layer on a transparent arc
            drawIntoCanvas { canvas ->
                val frameworkPaint = paint.asFrameworkPaint()
                // The arc itself is transparent, so only the shadow layer shows: a 10dp blur
                // shifted 2dp right and 2dp down.
                frameworkPaint.color = colorTransparent.toArgb()

                val shadowRadius = 10.dp.toPx()
                frameworkPaint.setShadowLayer(
                    shadowRadius,
                    2.dp.toPx(),
                    2.dp.toPx(),
                    colors.shadow.toArgb()
                )
                canvas.drawArc(
                    Rect(0f, 0f, arcSize.width, arcSize.height),
                    -90f,
                    sweepAngle,
                    false,
                    paint
                )
            }
        }

        // This full-circle track uses a stroke of progressWidth plus 12dp, for example 15dp + 12dp
        // = 27dp in ProgramChooseHelperProgress.
        drawArc(
            color = colors.background,
            startAngle = 0f,
            sweepAngle = 360f,
            useCenter = false,
            size = arcSize,
            style = Stroke(width = progressWidth.toPx() + 12.dp.toPx(), cap = StrokeCap.Round)
        )

        // The border and fill arcs share the same start, sweep and width.
        drawArc(
            color = colors.barBorder,
            startAngle = -90f,
            sweepAngle = sweepAngle,
            useCenter = false,
            size = arcSize,
            style = Stroke(width = progressWidth.toPx() + 12.dp.toPx(), cap = StrokeCap.Round)
        )

        // The fill is drawn last, so it sits on top, and its round caps reach half a stroke width
        // past each end of the sweep.
        drawArc(
            color = colors.barFill,
            startAngle = -90f,
            sweepAngle = sweepAngle,
            useCenter = false,
            size = arcSize,
            style = Stroke(width = progressWidth.toPx() + 12.dp.toPx(), cap = StrokeCap.Round)
        )
    }
}

@Composable
fun ProgramChooseHelperProgress(progress: Double) {
    Box(contentAlignment = Alignment.Center) {
        // A progress of 0.456 becomes 45.6, rounds to 46 and is shown as "46%".
        Text(
            text = (progress * 100).roundToInt().toString() + "%",
            color = ValnotraTheme.colors.programChooseHelperProgressBarColors.textColor,
            style = textStyles.light36,
            letterSpacing = (-0.5).sp
        )
        ProjectBalanceProgressInner(
            progress = progress.toFloat(),
            colors = ValnotraTheme.colors.programChooseHelperProgressBarColors,
            drawShadow = false,
            size = 250.dp,
            trackWidth = 10.dp,
            progressWidth = 15.dp
        )
    }
}
