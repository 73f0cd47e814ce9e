/*
 * Draws a one-row calendar strip where each WeekCalendarDay becomes an equal-width column, with
 * its uppercased short weekday name above its day-of-month number. WeekCalendar lays out the row
 * and places fixed-size dividers between cells. WeekDayCell turns one day's flags into styling:
 * isCurrentDay colours both texts moss green, and isHighlighted draws a thin circle behind the
 * number.
 */
package nz.co.valnotra.ui.workouts.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.components.VerticalSpacer
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.colorGreyHalf
import nz.co.valnotra.ui.compose.theme.colorMossGreen
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.textStyles

@Composable
fun WeekCalendar(
    modifier: Modifier = Modifier,
    days: List<WeekCalendarDay> = WeekCalendarDay.currentWeekDays()
) {
    Row(modifier) {
        // Each cell has weight 1f, so the cells share the width left over after the 1dp dividers.
        // A list of n days gets n - 1 dividers, and an empty list draws nothing.
        days.forEachIndexed { index, day ->
            WeekDayCell(Modifier.weight(1f), day)
            // Thin divider between day cells, none after the last one
            if (index != days.lastIndex) {
                // The divider height is fixed at 47dp and does not follow the cell height.
                Spacer(
                    Modifier.size(1.dp, 47.dp).drawBehind {
                        drawRect(Color(0xFF3F3F3F))
                    }
                )
            }
        }
    }
}

@Composable
private fun WeekDayCell(modifier: Modifier, day: WeekCalendarDay) = Column(
    modifier,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // The negative offset moves only where the label is drawn, not the space it takes, so the 4dp
    // gap is measured from the unshifted label.
    Text(
        text = day.dayOfWeekShort.uppercase(),
        modifier = Modifier.offset(y = -2.dp),
        style = textStyles.bold8.copy(letterSpacing = 0.125.em),
        color = if (day.isCurrentDay) colorMossGreen else colorGreyHalf,
    )
    VerticalSpacer(4.dp)
    Box(
        modifier = Modifier
            .size(33.dp)
            .drawBehind {
                if (day.isHighlighted) {
                    // A stroke is centred on its path, so the oval is inset by half a stroke and
                    // shrunk by a whole one. For example, at density 2 the 33dp box is 66px and
                    // the stroke is 2px, so the ring starts at 1px, is 64px wide and stays inside
                    // the box.
                    val stroke1 = 1.dp.toPx()
                    drawArc(
                        colorGrey,
                        startAngle = 0f,
                        sweepAngle = 360f,
                        useCenter = true,
                        topLeft = Offset(
                            x = stroke1 / 2f,
                            y = stroke1 / 2f
                        ),
                        size = Size(
                            width = size.width - stroke1,
                            height = size.height - stroke1
                        ),
                        style = Stroke(width = stroke1)
                    )
                }
            },
        contentAlignment = Alignment.Center
    ) {
        // A letter spacing of 0.07692308em at 13sp works out to about 1sp between characters.
        Text(
            text = day.dayOfMonth.toString(),
            color = if (day.isCurrentDay) colorMossGreen else colorWhite,
            style = textStyles.bold12.copy(
                fontSize = 13.sp,
                letterSpacing = 0.07692308.em
            ),
            textAlign = TextAlign.Center,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // The preview uses the default days list, evaluated when the preview is composed.
    ValnotraTheme {
        WeekCalendar()
    }
}
