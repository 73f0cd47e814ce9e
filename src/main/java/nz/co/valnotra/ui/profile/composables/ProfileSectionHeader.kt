/*
 * Lays out a full-width profile section header with a left column of title over a grey subtitle
 * and a caller-supplied slot at the far right. ProfileSectionHeaderData is one filling for that
 * slot. It is a right-aligned column of a bold blue value over a grey caption, so both sides stack
 * two lines each.
 */
package nz.co.valnotra.ui.profile.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.oxfordBlue
import nz.co.valnotra.ui.compose.theme.textStyles

@Composable
fun ProfileSectionHeader(
    title: String,
    subtitle: String,
    data: @Composable () -> Unit
) {
    // SpaceBetween pushes the left column and the data slot to opposite edges, and Top keeps their
    // tops aligned when their heights differ.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = title,
                fontSize = 15.sp,
                letterSpacing = 2.sp,
                style = textStyles.regular16,
            )
            Text(
                text = subtitle,
                style = textStyles.regular14.copy(
                    color = colorGrey,
                    fontSize = 15.sp,
                )
            )
        }
        // This is emitted as the Row's last child, so whatever the slot draws sits at the right
        // edge.
        data()
    }
}

@Composable
fun ProfileSectionHeaderData(title: String, subtitle: String) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End) {
        Text(
            text = title,
            style = textStyles.bold14.copy(
                color = oxfordBlue,
                fontSize = 15.sp
            )
        )
        // TextAlign.End right-aligns each wrapped line of a multi-line subtitle, matching the
        // column's End alignment.
        Text(
            text = subtitle,
            textAlign = TextAlign.End,
            style = textStyles.regular14.copy(
                color = colorGrey
            )
        )
    }
}
