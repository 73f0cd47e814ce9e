/*
 * Draws a rounded white popup card. It has a fixed-height top strip holding a dismiss button,
 * followed by the caller's header, content and footer slots, stacked and centered within side and
 * bottom padding. The header helper caps its width at the action-button width, and the footer
 * button uses exactly that width, so titles and buttons line up. Two previews render the card with
 * empty slots, with and without the close button.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.oxfordBlue
import nz.co.valnotra.ui.compose.theme.textStyles

/**
 * The same shape is used for both the background and the clip, so the painted corners and the
 * clipped children follow one outline.
 */
private val popupShape = RoundedCornerShape(16.dp)
private val popupHorizontalPadding = 30.dp
/**
 * This value is used as the height of the close-button strip, not as padding, so it sets the gap
 * above the header.
 */
private val popupTopPadding = 60.dp
private val popupBottomPadding = 40.dp
/**
 * Footer buttons use this as a fixed width, and header text uses it as a maximum width.
 */
private val popupActionButtonWidth = 255.dp

@Composable
fun ValnoTraPopup(
    onDismiss: () -> Unit,
    showCloseButton: Boolean = true,
    header: @Composable ColumnScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit = {},
    footer: @Composable ColumnScope.() -> Unit = {}
) {
    // The clip after the background keeps children from drawing past the rounded corners.
    Box(modifier = Modifier
            .background(colorWhite, popupShape)
            .clip(popupShape),
        contentAlignment = Alignment.TopStart) {
        ValnotraTheme {
            // With IntrinsicSize.Max, the column takes the widest child's maximum intrinsic width,
            // so the strip's fillMaxWidth spans the width the slots need.
            Column(modifier = Modifier
                .width(IntrinsicSize.Max),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                Box(modifier = Modifier.fillMaxWidth()
                    .height(popupTopPadding),
                    contentAlignment = Alignment.TopStart) {
                    // The close button keeps its space even when hidden
                    IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.TopEnd)
                        .padding(4.dp)
                        .alpha((if (showCloseButton) {
                            1.0f
                        } else {
                            0.0f
                        })),
                        enabled = showCloseButton
                    ) {
                    }
                }
                // Top padding is 0 because the strip above already supplies the top spacing; the
                // sides get 30dp and the bottom 40dp.
                Column(modifier = Modifier
                    .width(IntrinsicSize.Max)
                    .padding(
                        start = popupHorizontalPadding, top = 0.dp, end = popupHorizontalPadding, bottom = popupBottomPadding
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    // The slots run in this order, each with ColumnScope as receiver, so they can
                    // use column modifiers such as align.
                    header()
                    content()
                    footer()
                }
            }
        }
    }
}

@Composable
fun ValnoTraPopupHeader(title: String, subtitle: String? = null) {
    // A long title wraps within 255dp instead of widening the card.
    Column(modifier = Modifier.widthIn(max = popupActionButtonWidth),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = title,
            color = colorBlack,
            textAlign = TextAlign.Center,
            style = textStyles.bold16.copy(letterSpacing = 0.2.em),
        )
        // The spacer is added even when subtitle is null, so 12dp always remains below the title.
        Spacer(modifier = Modifier.height(12.dp))
        if (subtitle != null) {
            Text(text = subtitle,
                color = oxfordBlue,
                textAlign = TextAlign.Center,
                style = textStyles.semibold14,
            )
        }
    }
}

@Composable
fun ValnoTraPopupFooterButton(title: String, enabled: Boolean = true, onClick: () -> Unit) {
    Button(
        label = title,
        modifier = Modifier.width(popupActionButtonWidth),
        enabled = enabled,
        type = ButtonType.PRIMARY,
        onClick = onClick
    )
}

@Composable
@Preview
private fun Preview() {
    // With all slots empty, the preview shows only the close strip and the padding.
    ValnoTraPopup(
        onDismiss = {},
        header = {},
        content = {},
        footer = {}
    )
}

@Composable
@Preview
private fun PreviewWithoutCloseButton() {
    ValnoTraPopup(
        onDismiss = {},
        showCloseButton = false,
        header = {},
        content = {},
        footer = {}
    )
}
