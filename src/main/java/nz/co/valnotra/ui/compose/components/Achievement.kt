/*
 * Draws an achievement badge: a square icon with its title upper-cased and centred 6dp below it,
 * plus a preview. When showShadow is set, a shadow image of the same width is placed first inside
 * a Box, so it sits behind the column, centred along the top edge.
 */
package nz.co.valnotra.ui.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.ui.compose.theme.ValnotraTheme

/**
 * Shared width for the icon, the title and the shadow, so all three line up under each other.
 */
val AchievementSize = 88.dp

@Composable
fun Achievement(
    @DrawableRes iconResId: Int,
    title: String,
    showShadow: Boolean = false,
) {
    Box(contentAlignment = Alignment.TopStart) {
        // Drawn before the column so the icon paints over it.
        if (showShadow)
            Image(
                painter = painterResource(R.drawable.ic_achiev_shadow),
                contentDescription = null,
                modifier = Modifier
                    .width(AchievementSize)
                    .align(Alignment.TopCenter)
            )
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(iconResId),
                contentDescription = null,
                modifier = Modifier.size(AchievementSize)
            )
            // The fixed width matches the icon, so centred text stays centred under the icon
            // whatever the title length.
            Text(
                text = title.uppercase(),
                modifier = Modifier.width(AchievementSize),
                color = colorBlack,
                textAlign = TextAlign.Center,
                style = textStyles.bold8,
            )
        }
    }
}

/**
 * The preview reuses the shadow drawable as the icon, so no separate badge image is needed to
 * render it.
 */
@Preview
@Composable
private fun Preview() {
    ValnotraTheme {
        Achievement(
            iconResId = R.drawable.ic_achiev_shadow,
            title = "Walk 10 km",
            showShadow = true
        )
    }
}
