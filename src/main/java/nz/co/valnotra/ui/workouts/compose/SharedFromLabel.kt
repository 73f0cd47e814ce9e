/*
 * Draws a one-row label of a shared icon, the sender's name and, when given, the share time, all
 * vertically centred. The icon and sender text take contentColor, but the time keeps colorGrey
 * whatever contentColor is. The modifier applies only to the enclosing Row.
 */
package nz.co.valnotra.ui.workouts.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.HorizontalSpacer
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.textStyles

/**
 * Only sharedFrom is required. Leaving sharedAt null drops both the time text and the spacer
 * before it.
 */
@Composable
fun SharedFromLabel(
    modifier: Modifier = Modifier,
    sharedFrom: String,
    sharedAt: String? = null,
    contentColor: Color = colorBlack
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services, so
        // the sender text alone carries the meaning.
        Icon(
            painter = painterResource(id = R.drawable.ic_shared),
            contentDescription = null,
            tint = contentColor
        )
        // A 6 dp gap separates the icon from the sender, wider than the 4 dp gap used before the
        // time.
        HorizontalSpacer(6.dp)
        Text(
            text = sharedFrom,
            color = contentColor,
            style = textStyles.semibold12
        )
        // The share time is optional and shown greyed out after the sender
        if (sharedAt != null) {
            HorizontalSpacer(4.dp)
            Text(
                text = sharedAt,
                color = colorGrey,
                style = textStyles.semibold12
            )
        }
    }
}

/**
 * Light-theme preview with sharedAt set, so the optional time branch is rendered.
 */
@Preview
@Composable
private fun Preview() {
    ValnotraTheme(darkTheme = false) {
        SharedFromLabel(
            sharedFrom = "Joe Bloggs",
            sharedAt = "10 Jul 2024"
        )
    }
}
