/*
 * Draws a 26dp circular progress badge for a percentage. The ring is painted behind the centred
 * content through drawBehind: first a faint full circle, then a solid arc that starts at the top
 * and sweeps in proportion to the progress. The centre shows a done icon when progress is 100 and
 * the percentage as text otherwise.
 */
package nz.co.valnotra.ui.workouts.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorValnotraMint
import nz.co.valnotra.ui.compose.theme.textStyles

@Composable
fun ProgressIndicator(
    modifier: Modifier = Modifier,
    progress: Int,
    progressColor: Color = colorValnotraMint,
    contentColor: Color = colorBlack,
) {
    // The size comes after the caller's modifier in the chain, so the badge stays 26dp unless the
    // caller's own modifiers constrain it first.
    Box(
        modifier
            .size(26.dp)
            .drawBehind {
                drawCircularProgressBackground(progress, progressColor)
            },
        contentAlignment = Alignment.Center,
    ) {
        // Only exactly 100 shows the icon, so a value such as 120 is still shown as "120%".
        if (progress == 100) {
            Icon(painter = painterResource(R.drawable.ic_done_small), contentDescription = null, tint = contentColor)
        } else {
            Text(text = "$progress%", color = contentColor, style = textStyles.black8)
        }
    }
}

private fun DrawScope.drawCircularProgressBackground(progress: Int, progressColor: Color) {
    // Dividing by 100f keeps fractions: 80 gives 0.8 × 360 = 288 degrees. Integer division would
    // give 0 for any progress below 100.
    val currentState = 360 * (progress / 100f)
    val stroke = 2.dp.toPx()
    // A stroke is centred on its path, so insetting by half the stroke and shrinking the arc by
    // the full stroke keeps the ring inside the box. At 26dp with a 2dp stroke, the arc fills a
    // 24dp square starting at (1dp, 1dp).
    val halfSize = stroke / 2
    val topLeft = Offset(halfSize, halfSize)
    val arcSize = Size(size.width - stroke, size.height - stroke)
    // This is the background track: the full circle at 20% alpha.
    drawArc(
        progressColor.copy(alpha = 0.2f),
        startAngle = 0f,
        sweepAngle = 360f,
        useCenter = false,
        topLeft = topLeft,
        size = arcSize,
        style = Stroke(stroke, cap = StrokeCap.Round)
    )

    // Progress arc starts at the top of the circle
    drawArc(
        color = progressColor,
        startAngle = -90f,
        sweepAngle = currentState,
        useCenter = false,
        topLeft = topLeft,
        size = arcSize,
        style = Stroke(width = stroke, cap = StrokeCap.Round),
    )
}

@Composable
private fun Preview() {
    ValnotraTheme {
        // At 80 the preview shows the text "80%" and a 288-degree arc.
        ProgressIndicator(progress = 80)
    }
}
