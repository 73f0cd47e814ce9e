/*
 * Shows a survey quote as a full-screen column, with the quote text at the top and an equal-width
 * Disagree/Agree button pair at the bottom. The choice goes back to the caller as a Boolean
 * through an optional callback, and a Pixel 6 preview renders it with a sample multi-line quote.
 */
package nz.co.valnotra.ui.onBoarding.survey

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.co.valnotra.ui.compose.components.Button
import nz.co.valnotra.ui.compose.components.ButtonType
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.textStyles

/**
 * Because onResult defaults to null, the screen can be shown without a handler, and taps then do
 * nothing.
 */
@Composable
fun Quote(
    text: String,
    onResult: ((agree: Boolean) -> Unit)? = null
) {
    // SpaceBetween only separates the text and the buttons because fillMaxSize gives the column
    // spare height to distribute.
    Column(
        Modifier
            .fillMaxSize()
            .padding(horizontal = 40.dp),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = text,
            color = colorWhite,
            style = textStyles.light36,
            letterSpacing = (-0.5).sp,
            lineHeight = 36.sp
        )
        Row (
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons carry weight(1f), so each takes half of the row width left after the
            // 12dp gap.
            Button(
                label = "Disagree",
                modifier = Modifier.weight(1f),
                type = ButtonType.PRIMARY
            ) {
                // Disagree reports false; the safe call skips it when no callback was given.
                onResult?.invoke(false)
            }
            Button(
                label = "Agree",
                modifier = Modifier.weight(1f),
                type = ButtonType.PRIMARY
            ) {
                // Agree reports true.
                onResult?.invoke(true)
            }

        }
    }
}

@Preview(device = Devices.PIXEL_6)
@Composable
fun QuotePreview() {
    // The embedded \n breaks force line and paragraph breaks, so the preview shows how a long
    // quote wraps above the buttons.
    Quote("\u201cI am often overwhelmed by the amount of fitness information out there\u2026 \n\nI just need \na program I can stick to that I now will improve my health\u201d")
}
