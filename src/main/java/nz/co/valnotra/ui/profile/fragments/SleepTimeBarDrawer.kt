/*
 * Draws one column of the sleep chart: a gray rounded track, 13 dots that split it into 14 equal
 * steps, and a rounded bar for a start-to-finish minute range. Minutes are scaled so that 840
 * fills the track's height, and the bar is kept inside the track. The bar whose index equals the
 * fragment's tapBarIndex is drawn solid black, and every other bar uses the sage gradient.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.gradientSageEnd
import nz.co.valnotra.ui.compose.theme.gradientSageStart

internal class SleepTimeBarDrawer(
    private val gray: Color,
    private val timeStartMinutes: Float,
    private val timeFinishMinutes: Float,
    private val fragment: ProfileSleepFragment,
    private val barIndex: Int
) :
    (DrawScope) -> Unit {

    override fun invoke(canvas: DrawScope) {
        with(canvas) {
            drawRoundRect(
                color = gray,
                topLeft = Offset(
                    0f, 0f
                ),
                size = Size(size.width, size.height),
                cornerRadius = CornerRadius(12.dp.toPx(), 12.dp.toPx())
            )

            // Dot i sits at i/14 of the height, so the 13 dots never touch the top or bottom edge.
            for (i in 1..13) {
                drawCircle(
                    color = Color(0xFFCFD7D9),
                    1.dp.toPx(),
                    center = Offset(
                        x = size.width / 2,
                        y = size.height / 14 * i
                    )
                )
            }


            // Example: with a height of 280 px and a start of 120, r = 280 * 120 / 840 = 40 px,
            // before the fixed 28 dp shift down is added.
            val r = size.height * timeStartMinutes / 840f
            val timeStartPx = r + (2 * 14).dp.toPx()

            // The bar's length comes from the duration, not the end time: a finish of 360 with a
            // start of 120 and a height of 280 gives 80 px.
            val l = size.height * (timeFinishMinutes - timeStartMinutes) / 840f
            val timeFinishPx = l

            // Room left below the bar's top edge
            var maxBarHeight = size.height
            if (timeStartPx > 0) maxBarHeight -= timeStartPx

            val brush = if (fragment.tapBarIndex != barIndex)
                Brush.verticalGradient (
                    colors = listOf(
                        gradientSageEnd, gradientSageStart
                    )
                )
                else Brush.verticalGradient(
                colors = listOf(
                    colorBlack, colorBlack
                )
            )
            // The height is capped at the room left under the top edge, so a long duration cannot
            // run past the bottom of the track.
            drawRoundRect(
                brush = brush,
                topLeft = Offset(
                    2.dp.toPx(),
                    if (timeStartPx > 0) timeStartPx else 0f
                ),
                size = Size(
                    17.dp.toPx(),
                    if (timeFinishPx < maxBarHeight) timeFinishPx else maxBarHeight
                ),
                cornerRadius = CornerRadius(9.dp.toPx(), 9.dp.toPx())
            )
        }
    }
}
