/*
 * Draws a header row for a workout list that shows a day label and, when showAddIcon is true, a
 * plus icon at the far end that calls onAddClick. The showAddIcon flag also picks the row's
 * vertical alignment and, through listItemDayHeaderContentPadding, its default padding. A caller
 * that passes its own contentPadding overrides those padding defaults while keeping the flag's
 * other effects.
 */
package nz.co.valnotra.ui.compose.components.workout_list_item

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.components.clickableWithoutRipple
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.textStyles

@Composable
fun WListItemDayHeader(
    modifier: Modifier = Modifier,
    day: String,
    showAddIcon: Boolean = false,
    contentPadding: PaddingValues = listItemDayHeaderContentPadding(showAddIcon),
    onAddClick: () -> Unit = {},
) {
    // The icon row is centred vertically, while the text-only row is bottom-aligned.
    Row(
        modifier = modifier
            .then(Modifier.padding(contentPadding)),
        verticalAlignment = if (showAddIcon) Alignment.CenterVertically else Alignment.Bottom,
    ) {
        val dayStyle = textStyles.bold8.copy(
            letterSpacing = 0.25.em
        )

        // A fixed 80dp width with centred text keeps day names of different lengths in one column.
        Text(
            text = day,
            modifier = Modifier.width(80.dp),
            textAlign = TextAlign.Center,
            style = dayStyle
        )

        if (showAddIcon) {
            // A weight of 1f takes all leftover width, which pushes the icon to the end of the
            // row.
            Spacer(modifier = Modifier.weight(1f))
            // The 26dp box minus 5dp padding per side leaves 16dp, and scale(1.9f) draws that at
            // about 30dp without changing the 26dp layout size.
            Image(
                painter = painterResource(id = R.drawable.ic_plus),
                contentDescription = null,
                modifier = Modifier
                    .size(26.dp)
                    .padding(5.dp)
                    .scale(1.9f)
                    .clickableWithoutRipple(onAddClick)
            )
        }
    }
}

/**
 * Each default follows showAddIcon, and explicit arguments win. For example, true gives start 30,
 * top 18, end 5, bottom 0, and false gives 30, 24, 30, 6.
 */
fun listItemDayHeaderContentPadding(
    showAddIcon: Boolean = false,
    start: Dp = 30.dp,
    end: Dp = if (showAddIcon) 5.dp else 30.dp,
    top: Dp = if (showAddIcon) 18.dp else 24.dp,
    bottom: Dp = if (showAddIcon) 0.dp else 6.dp,
): PaddingValues = PaddingValues(start, top, end, bottom)

@Preview
@Composable
private fun Preview() {
    // The preview uses the default showAddIcon of false, so only the label appears.
    ValnotraTheme {
        WListItemDayHeader(
            day = "Wednesday",
        )
    }
}
