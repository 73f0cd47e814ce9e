/*
 * Builds a flat top app bar and the back button, icon button and title that go into it.
 * ValnoTraTopBar draws a rectangular Surface whose content color becomes LocalContentColor for
 * everything inside, then stacks three Rows in one Box, aligned to the start, the center and the
 * end. The nav button hands off to the icon button, and both the icon button and the title fall
 * back to LocalContentColor, so they take the bar's contentColor unless given a color of their
 * own.
 */
package nz.co.valnotra.ui.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.textStyles

val TOP_BAR_TOP_PADDING = 58.dp
val TOP_BAR_HORIZONTAL_PADDING = 16.dp
/**
 * Height floor for the bar: with the default Dp.Unspecified height and empty slots, the Box is
 * still 50dp tall, so the whole bar is 58 + 50 = 108dp with the default padding.
 */
private val minTopAppBarHeight = 50.dp

@Composable
fun ValnoTraTopBar(
    modifier: Modifier = Modifier,
    backgroundColor: Color = colorWhite,
    contentColor: Color = colorBlack,
    contentPadding: PaddingValues = PaddingValues(horizontal = TOP_BAR_HORIZONTAL_PADDING),
    topPadding: Dp = TOP_BAR_TOP_PADDING,
    height: Dp = Dp.Unspecified,
    startContent: @Composable RowScope.() -> Unit = {},
    centerContent: @Composable RowScope.() -> Unit = {},
    endContent: @Composable RowScope.() -> Unit = {},
) {
    // The rectangle shape and zero elevation keep the bar flat, with no rounded corners or shadow.
    Surface(
        modifier = modifier,
        shape = RectangleShape,
        color = backgroundColor,
        contentColor = contentColor,
        elevation = 0.dp,
    ) {
        // The Box starts from a fresh Modifier, since the Surface already applied the caller's
        // modifier. The order is meaningful: top padding sits outside the
        // height, so a fixed height excludes it. Dp.Unspecified leaves the height unconstrained,
        // the minimum then lifts it to at least 50dp, and contentPadding is applied inside that
        // height.
        Box(
            modifier =
                Modifier
                    .padding(top = topPadding)
                    .height(height)
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = minTopAppBarHeight)
                    .height(IntrinsicSize.Min)
                    .padding(contentPadding),
        ) {
            // The three Rows are siblings in a Box rather than one Row, so they don't share width.
            // The center Row stays centered on the full bar width whatever the sides hold, and
            // wide side content can overlap it.
            Row(
                modifier = Modifier.align(Alignment.CenterStart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                content = startContent,
            )
            Row(
                modifier = Modifier.align(Alignment.Center),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = centerContent,
            )
            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
                content = endContent,
            )
        }
    }
}

@Composable
fun ValnoTraTopBarNavButton(
    color: Color? = null,
    onClick: () -> Unit,
) {
    // Only the icon and its "Navigate Back" description are fixed. A null color is passed through
    // unchanged, so the fallback happens in the icon button.
    ValnoTraTopBarIconButton(
        iconResId = R.drawable.ic_back_button_arrow,
        contentDescription = "Navigate Back",
        color = color,
        onClick = onClick,
    )
}

@Composable
fun ValnoTraTopBarIconButton(
    @DrawableRes iconResId: Int,
    contentDescription: String? = null,
    color: Color? = null,
    onClick: () -> Unit,
) {
    // Null means follow the surrounding content color, which inside ValnoTraTopBar is its
    // contentColor (black by default).
    val tint = color ?: LocalContentColor.current
    IconButton(onClick = onClick) {
        // The drawable is drawn at 24dp, and the tint filter recolors it with the chosen color.
        Image(
            painter = painterResource(iconResId),
            contentDescription = contentDescription,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(tint),
        )
    }
}

@Composable
fun ValnoTraTopBarTitle(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
) {
    // Color.Unspecified serves as the "no color given" marker here, where the icon button uses
    // null. Both fall back to LocalContentColor in the same way.
    val tint = if (color == Color.Unspecified) LocalContentColor.current else color
    // The letter spacing is given in em, so it scales with the bold16 font size rather than being
    // a fixed amount.
    Text(
        text = text,
        modifier = modifier,
        color = tint,
        style = textStyles.bold16.copy(letterSpacing = 0.2.em),
        textAlign = TextAlign.Center,
    )
}

@Preview
@Composable
private fun Preview() {
    ValnotraTheme {
        // Only the start and center slots are filled, so the end slot keeps its empty default.
        ValnoTraTopBar(
            startContent = { ValnoTraTopBarNavButton(onClick = {}) },
            centerContent = { ValnoTraTopBarTitle(text = "Title") },
        )
    }
}
