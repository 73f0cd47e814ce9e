/*
 * Draws two Compose rows for a workout program list: a journal row on a peach gradient bar, and a
 * rest-day row with a thumbnail beside a title and description. Both rows use the same horizontal
 * inset. When a day label is passed, each row draws a day header above its content, with the
 * header's start padding set to zero. The rest-day thumbnail loads asynchronously through Coil and
 * turns greyscale when the day is completed. Two previews render each row with sample text under
 * the app theme.
 */
package nz.co.valnotra.ui.workouts.media_program.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.Image
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.components.VerticalSpacer
import nz.co.valnotra.ui.compose.components.workout_list_item.WListItemDayHeader
import nz.co.valnotra.ui.compose.components.workout_list_item.listItemDayHeaderContentPadding
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.gradientPeachEnd
import nz.co.valnotra.ui.compose.theme.gradientPeachStart
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.ui.profile.composables.GradientRow

/**
 * Applied to the outer Column of both rows, so the optional header and the row body share the same
 * left and right edges.
 */
internal val programListItemHorizontalPadding = 30.dp

/**
 * Shows an optional day header, then a gradient bar with a white icon and label on the left and a
 * half-transparent white forward arrow on the right. This function adds no click handling, so any
 * click behaviour comes only through the passed modifier.
 */
@Composable
internal fun JournalListItem(
    text: String,
    modifier: Modifier = Modifier,
    day: String? = null
) {
    Column(
        modifier = modifier
            .padding(horizontal = programListItemHorizontalPadding)
    ) {
        // The header is skipped when day is null. Its start padding is set to 0 because the
        // enclosing Column already supplies the horizontal inset.
        day?.let {
            WListItemDayHeader(
                day = it,
                contentPadding = listItemDayHeaderContentPadding(start = 0.dp, bottom = 10.dp)
            )
        }
        GradientRow(
            brush = Brush.linearGradient(listOf(gradientPeachStart, gradientPeachEnd)),
            shadowColor = gradientPeachStart,
        ) {
            // heightIn keeps the bar at least 68 dp tall, however short the label is. Only start
            // padding is set here because the arrow carries its own 18 dp padding, which acts as
            // the right-hand margin under SpaceBetween.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 68.dp)
                    .padding(start = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the icon and label all the width the arrow leaves, so the arrow
                // is never pushed out of the bar.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_posts),
                        contentDescription = null,
                        tint = colorWhite,
                    )
                    Text(
                        text = text,
                        color = colorWhite,
                        style = textStyles.bold14
                    )
                }
                // The arrow takes 24 dp plus 18 dp of padding on each side, 60 dp in total, which
                // fits inside the bar's 68 dp minimum height.
                Image(
                    resId = R.drawable.arrow_forward,
                    modifier = Modifier
                        .padding(18.dp)
                        .size(24.dp),
                    colorFilter = ColorFilter.tint(
                        color = colorWhite.copy(alpha = 0.5f),
                    )
                )
            }
        }
    }
}

/**
 * Lays out an 80 dp rounded thumbnail on the left and a weighted text column on the right,
 * top-aligned so a two-line title does not shift the image down.
 */
@Composable
internal fun RestDayListItem(
    imageUri: String,
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    isCompleted: Boolean = false,
    day: String? = null
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = programListItemHorizontalPadding)
    ) {
        day?.let {
            WListItemDayHeader(
                day = it,
                contentPadding = listItemDayHeaderContentPadding(start = 0.dp, bottom = 10.dp)
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The same placeholder drawable is used while loading and on failure, so the 80 dp
            // slot is never left empty. allowHardware(false) asks Coil for a software bitmap
            // instead of a hardware one.
            Image(
                rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(imageUri)
                        .placeholder(R.drawable.ic_valnotra_placeholder)
                        .error(R.drawable.ic_valnotra_placeholder)
                        .allowHardware(false)
                        .build()
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(12.dp)),
                contentScale = ContentScale.Crop,
                // Completed rest days are shown in greyscale
                colorFilter = when {
                    // Saturation 0 removes all colour from the thumbnail. When the day is not
                    // completed the filter is null, so the image keeps its original colours.
                    isCompleted -> ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
                    else -> null
                }
            )
            // weight(1f) gives the text all the width left after the 80 dp image, minus its own 15
            // dp start padding, so ellipsis truncation is measured against that remaining width.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 15.dp)
            ) {
                // The title is capped at two lines with an ellipsis. The description below sets no
                // line limit of its own.
                Text(
                    text = title,
                    color = colorBlack,
                    style = textStyles.bold14.copy(letterSpacing = 0.071428575.em),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                VerticalSpacer(height = 6.dp)
                Text(
                    text = description,
                    color = colorGrey,
                    style = textStyles.semibold14,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

@Preview
@Composable
private fun PreviewJournalListItem() {
    ValnotraTheme {
        JournalListItem(
            text = "Message to coach"
        )
    }
}

/**
 * Renders the rest-day row in its default uncompleted state, so no colour filter is applied to the
 * thumbnail.
 */
@Preview
@Composable
private fun PreviewRestDayListItem() {
    ValnotraTheme {
        RestDayListItem(
            imageUri = "",
            title = "Rest Day",
            description = "Rest your body",
        )
    }
}
