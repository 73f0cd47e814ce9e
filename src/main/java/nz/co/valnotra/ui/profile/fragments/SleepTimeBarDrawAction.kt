/*
 * Draws one day's sleep bar. It has a rounded gray track, thirteen small dots down its centre
 * line, and a rounded 14 dp fill whose top and height scale with the start and finish minutes. The
 * fill is a light-to-dark green gradient normally and solid colorBlack while tapStateLocal is
 * true.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import nz.co.valnotra.ui.compose.theme.colorBlack

internal class SleepTimeBarDrawAction(
    private val gray: Color,
    private val timeStartMinutes: Float,
    private val timeFinishMinutes: Float,
    private val lightGreen: Color,
    private val green: Color,
    private val tapStateLocal: MutableState<Boolean>
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        drawRoundRect(
            color = gray, topLeft = Offset.Zero,
            size = Size(width = size.width, height = size.height),
            cornerRadius = CornerRadius(12.dp.toPx(), 12.dp.toPx())
        )
        // Splitting the height into 14 parts and drawing only steps 1 to 13 leaves the top and
        // bottom edges without a dot.
        for (i in 1..13) {
            drawCircle(
                color = Color(0xFFCFD7D9),
                center = Offset(x = size.width / 2, y = (size.height / 14 * i)),
                radius = 1.dp.toPx()
            )
        }
        // The bar height spans 840 minutes (14 hours)
        val offsetY = ((size.height * timeStartMinutes) / 840f) + 28.dp.toPx()
        // Example: on a 420 px canvas, start 120 and finish 600 minutes give a fill 420 × 480 /
        // 840 = 240 px tall, starting at 60 px plus 28 dp.
        val barHeight = ((size.height * (timeFinishMinutes - timeStartMinutes)) / 840f)

        // A negative top is raised to 0, and the height is cut to the space left below that top so
        // the fill stops at the canvas bottom.
        drawRoundRect(
            brush = if (!tapStateLocal.value)
                Brush.verticalGradient(
                    listOf(
                        lightGreen,
                        green
                    )
                )
            else Brush.verticalGradient(
                listOf(
                    colorBlack,
                    colorBlack
                )
            ),
            topLeft = Offset(
                x = 3.dp.toPx(),
                y = if (offsetY > 0) offsetY else 0f
            ),
            size = Size(
                width = 14.dp.toPx(),
                height = if ((size.height - (if (offsetY > 0) offsetY else 0f)) > barHeight)
                    barHeight
                else (size.height - (if (offsetY > 0) offsetY else 0f))
            ),
            cornerRadius = CornerRadius(
                x = 12.dp.toPx(),
                y = 12.dp.toPx()
            )
        )
    }
}
