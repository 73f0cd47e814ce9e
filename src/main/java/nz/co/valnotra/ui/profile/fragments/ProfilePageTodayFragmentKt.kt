/*
 * Draws a fixed-size rounded card that shows the given gratitude text centred inside it, or a plus
 * icon when there is none.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.ImageDrawable
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.textStyles

@Composable
fun GratefulCard(grateful: String?) {
    // The card is always 315 by 170 dp with 12 dp corners, and contentAlignment centres its single
    // child both ways.
    Box(
        modifier = Modifier
            .background(
                Color(0xFFF9F9F9),
                RoundedCornerShape(12.dp)
            )
            .height(170.dp)
            .width(315.dp),
        contentAlignment = Alignment.Center
    ) {
        // Only null switches to the icon, so an empty string still takes the text branch and shows
        // a blank card.
        if (grateful != null) {
            // With 32 dp of padding on each side, the text gets 315 - 64 = 251 dp of width before
            // it wraps.
            Text(
                text = grateful,
                modifier = Modifier
                    .padding(horizontal = 32.dp),
                textAlign = TextAlign.Center, style = textStyles.semibold16
            )
        } else {
            ImageDrawable(resId = R.drawable.ic_plus_black)
        }
    }
}
