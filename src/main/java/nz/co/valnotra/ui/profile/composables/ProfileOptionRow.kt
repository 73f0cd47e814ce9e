/*
 * Draws a tappable profile menu row with a leading icon, a title and a trailing arrow held at the
 * far edge, plus a themed preview of it.
 */
package nz.co.valnotra.ui.profile.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.oxfordBlue
import nz.co.valnotra.ui.compose.theme.textStyles

@Composable
fun ProfileOptionRow(
    @DrawableRes iconId: Int,
    title: String,
    onClick: () -> Unit,
) {
    // The Surface takes the click, so the padding and the empty spacer area are tappable too.
    Surface(onClick = onClick) {
        Row(
            modifier = Modifier.padding(top = 0.dp, start = 28.dp, end = 27.dp, bottom = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Its 12dp vertical padding sets the row's height, because the Row itself is padded
            // only horizontally.
            Icon(
                painterResource(iconId), title,
                Modifier.padding(vertical = 12.dp, horizontal = 0.dp),
            )
            Text(title, fontSize = 15.sp, color = oxfordBlue, style = textStyles.bold14)
            // Takes all leftover width, which pushes the arrow to the end.
            Spacer(Modifier.weight(1f))
            // A null description marks the arrow as decorative, while the leading icon already
            // uses the title as its description.
            Icon(
                painterResource(R.drawable.ic_arrow_green_right), null,
                tint = oxfordBlue,
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    ValnotraTheme {
        ProfileOptionRow(R.drawable.ic_arrow_green_right, "Settings", {})
    }
}
