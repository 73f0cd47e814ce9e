/*
 * Shows a workout's duration as a grey timer icon followed by a minutes label.
 */
package nz.co.valnotra.ui.compose.components.workout_list_item

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.textStyles

@Composable
fun WListItemDuration(
    durationMin: Int,
) {
    Row(
        modifier = Modifier
            .offset {
                // Two dp are converted to whole pixels for the current density, which moves the
                // row slightly left.
                IntOffset(x = -2.dp.roundToPx(), y = 0)
            },
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tint makes the icon match the grey of the label.
        Image(
            painter = painterResource(id = R.drawable.ic_rtw_timer),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            colorFilter = ColorFilter.tint(colorGrey)
        )

        // The value is printed as-is with no hours conversion, so 90 shows as "90 min".
        Text(
            text = "${durationMin} min",
            color = colorGrey,
            style = textStyles.semibold14
        )
    }
}
