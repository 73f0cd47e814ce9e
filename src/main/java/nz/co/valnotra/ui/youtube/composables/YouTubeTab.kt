/*
 * Draws one tappable YouTube category tab, with a fixed-size icon stacked above an uppercased
 * caption. The two are centred in a column with 8 dp between them. The column sits in a
 * transparent Surface, so a tap anywhere on the tab calls the caller's onClick while the parent
 * background shows through.
 */
package nz.co.valnotra.ui.youtube.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.textStyles

@Composable
fun YoutubeTab(
    iconId: Int,
    title: String,
    onClick: () -> Unit
) {
    Surface(onClick = onClick, color = Color.Transparent) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The content description is null, so accessibility services skip the icon and rely on
            // the caption text.
            Image(
                painter = painterResource(iconId),
                contentDescription = null,
                modifier = Modifier.size(42.dp, 32.dp)
            )
            // The caption keeps a fixed 52 dp width and at most two lines, and ends with an
            // ellipsis when it overflows. Its letter spacing is in em, so it scales with the font
            // size.
            Text(
                text = title.uppercase(),
                style = textStyles.bold8,
                letterSpacing = 0.125.em,
                lineHeight = 8.sp,
                softWrap = false,
                textAlign = TextAlign.Center,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.width(52.dp),
                color = colorWhite
            )
        }
    }
}

/**
 * Shows a sample tab inside the app theme, with a click handler that does nothing.
 */
@Preview
@Composable
private fun Preview() {
    ValnotraTheme {
        YoutubeTab(
            iconId = R.drawable.ic_logo,
            title = "Cardio",
            onClick = {}
        )
    }
}
