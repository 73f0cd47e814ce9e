/*
 * Turns an intensity level into a text label and a small bar icon. `title` resolves a localized
 * name inside composition, and `titleCapResId` gives a resource id that can be used without
 * composition. `ProgramIntensity` places the `IntensityBar` icon beside the uppercased title.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.colorGreyHalf
import nz.co.valnotra.ui.compose.theme.textStyles

/**
 * @return the title associated to this intensity level
 */
@Composable
fun IntensityLevel.title() = stringResource(when (this) {
    IntensityLevel.Beginner -> R.string.beginner
    IntensityLevel.Intermediate -> R.string.intermediate
    IntensityLevel.Advanced -> R.string.advanced
})

/**
 * Returns the resource id rather than the string, so it can be called outside a composable.
 */
fun IntensityLevel.titleCapResId() = when (this) {
    IntensityLevel.Beginner -> R.string.beginner_cap
    IntensityLevel.Intermediate -> R.string.intermediate_cap
    IntensityLevel.Advanced -> R.string.advanced_cap
}

// Draw the intensity icon
@Composable
fun IntensityBar(intensity: IntensityLevel) {
    Row(verticalAlignment = Alignment.Top) {
        // Always draws as many bars as Advanced fills, which is nine, so every level has the same
        // width and only the colours differ. For example, Intermediate gives five black bars
        // followed by four grey ones.
        repeat(IntensityLevel.Advanced.filledBars) { index ->
            Spacer(Modifier
                .size(4.dp, 6.dp)
                .drawBehind {
                    val roundedCornerSize = 2.4.dp.toPx()
                    // With a 2.4dp stroke, each round cap reaches 1.2dp past its end point. An
                    // inset of about 1.41dp therefore keeps both caps within the 6dp height.
                    val verticalPadding = roundedCornerSize / 1.7f // Keeps the round caps inside the bar
                    // The top end sits at width/1.7 (about 2.35dp of 4dp) and the bottom end at
                    // width/2.3 (about 1.74dp), so each bar leans right like a slash.
                    drawLine(
                        color = if (intensity.filledBars > index) colorBlack else colorGreyHalf,
                        start = Offset(x = size.width / 1.7f,
                            y = verticalPadding),
                        end = Offset(x = size.width / 2.3f,
                            y = size.height - verticalPadding),
                        strokeWidth = roundedCornerSize,
                        cap = StrokeCap.Round
                    )
                })
        }
    }
}

@Composable
fun ProgramIntensity(modifier: Modifier = Modifier,
                     intensity: IntensityLevel) {
    Row(modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IntensityBar(intensity = intensity)
        // The title is uppercased in code here instead of using the cap string resource.
        Text(intensity.title().uppercase(),
            style = textStyles.black8.copy(
                letterSpacing = 0.25.em
            ),
            color = colorGrey)
    }
}

@Preview
@Composable
private fun Preview() {
    ValnotraTheme {
        Surface {
            ProgramIntensity(
                modifier = Modifier.padding(8.dp),
                intensity = IntensityLevel.Advanced
            )
        }
    }
}
