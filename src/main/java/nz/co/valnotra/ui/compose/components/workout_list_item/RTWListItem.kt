/*
 * Turns a workout API entity into list-item data and draws it as one row: a picture with title,
 * date, duration, equipment, hashtag categories and level, plus a trailing control chosen by the
 * display mode. toRTWListItemInfo prepares the strings once. RTWListItem lays out the row and
 * hands the text column to WorkoutInfo, which reads the same info object. The display mode sets
 * the default padding, the image height, whether the date and New badge appear, and which trailing
 * control shows: bookmark, delete, select button or nothing. Clicks go up through callbacks, and
 * the only state read here is isFavorite.
 */
package nz.co.valnotra.ui.compose.components.workout_list_item

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import nz.co.valnotra.R
import nz.co.valnotra.m.network.strongHer.entity.ApiRTW
import nz.co.valnotra.ui.compose.components.HorizontalSpacer
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.components.VerticalSpacer
import nz.co.valnotra.ui.compose.components.clickableWithoutRipple
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.colorGreyHalf
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.ui.youtube.composables.WorkoutLevel
import nz.co.valnotra.utils.res
import nz.co.valnotra.utils.string

/**
 * Maps an ApiRTW to RTWListItemInfo. Categories become space-separated hashtags in lower case with
 * spaces removed, so titles "Full Body" and "Core" give "#fullbody #core". Equipment titles are
 * comma-joined, so "Dumbbells" and "Mat" give "Dumbbells, Mat". Empty lists give an empty string.
 * Each call wraps bookmarked in a new mutableStateOf, so changing isFavorite.value on that object
 * recomposes the heart icon.
 */
fun ApiRTW.toRTWListItemInfo() = RTWListItemInfo(
    id = uuid,
    imageUrl = image,
    title = title.uppercase(),
    createdAtDate = createdAt,
    description = categories.joinToString(separator = " ") {
        "#${it.title.lowercase().replace(" ", "")}"
    }.res(),
    durationMin = duration,
    equipment = equipment.joinToString(separator = ", ") { it.title }.res(),
    level = level,
    isNew = isNew,
    isFavorite = mutableStateOf(bookmarked)
)

/**
 * Renders one workout row. Callers own the selection and bookmark state and react through the
 * callbacks, of which at most one is wired to a control in any mode. The default contentPadding is
 * chosen from displayMode at call time, so passing contentPadding explicitly overrides the
 * per-mode values.
 */
@Composable
fun RTWListItem(
    info: RTWListItemInfo,
    modifier: Modifier = Modifier,
    displayMode: RTWListItemDisplayMode = RTWListItemDisplayMode.Default,
    contentPadding: PaddingValues = when (displayMode) {
        RTWListItemDisplayMode.Default -> PaddingValues(start = 28.dp, end = 16.dp)
        RTWListItemDisplayMode.ProgramItem -> PaddingValues(start = 28.dp, end = 30.dp)
        // The end padding is zero for builder rows, so the close icon's own 10dp padding sets its
        // gap to the edge.
        RTWListItemDisplayMode.ProgramBuilderItem -> PaddingValues(start = 28.dp, end = 0.dp)
        RTWListItemDisplayMode.SelectableItem -> PaddingValues(start = 28.dp, end = 16.dp)
    },
    isSelected: Boolean = false,
    imageColorFilter: ColorFilter? = null,
    onBookmarkClick: () -> Unit = {},
    onDeleteBuilderItemClick: () -> Unit = {},
    onSelectClick: () -> Unit = {}
) {
    // IntrinsicSize.Min makes the row as tall as its tallest child. The fillMaxHeight boxes and
    // the info column then stretch to the image height (140dp or 116dp) instead of the whole
    // available height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(contentPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this box all the width left after the trailing control. The overlay
        // below fills only this box, so the trailing control stays uncovered when the row is
        // selected.
        Box(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The New badge shows only in Default mode, even when info.isNew is true. Default
                // and SelectableItem use the taller 140dp image; program modes use 116dp.
                WListItemImage(
                    imageUrl = info.imageUrl,
                    size = when (displayMode) {
                        RTWListItemDisplayMode.Default,
                        RTWListItemDisplayMode.SelectableItem -> DpSize(80.dp, 140.dp)
                        RTWListItemDisplayMode.ProgramItem,
                        RTWListItemDisplayMode.ProgramBuilderItem -> DpSize(80.dp, 116.dp)
                    },
                    showNewBadge = info.isNew && displayMode == RTWListItemDisplayMode.Default,
                    colorFilter = imageColorFilter
                )
                WorkoutInfo(info = info, mode = displayMode)
            }
            // Half-transparent overlay over a selected item
            if (isSelected) {
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(MaterialTheme.colors.background.copy(alpha = 0.5f))
                )
            }
        }
        when(displayMode) {
            RTWListItemDisplayMode.Default -> {
                Box(
                    modifier = Modifier.fillMaxHeight(),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // Picks the filled or empty heart from isFavorite.value. Reading the state
                    // here means a change recomposes this icon. Size 48dp minus 12dp padding on
                    // each side draws a 24dp icon, and because the click modifier follows the
                    // padding, taps register only on that inner 24dp.
                    Image(
                        painter = painterResource(
                            id = when(info.isFavorite.value) {
                                true -> R.drawable.ic_rtw_like_filled
                                false -> R.drawable.ic_rtw_like_empty
                            }
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .size(48.dp)
                            .padding(12.dp)
                            .clickableWithoutRipple { onBookmarkClick() }
                    )
                }
            }
            RTWListItemDisplayMode.ProgramBuilderItem -> {
                // A vertical bias of -0.15 puts the close icon slightly above centre. 38dp minus
                // 10dp padding on each side leaves an 18dp tinted glyph and tap area.
                Box(
                    modifier = Modifier.fillMaxHeight(),
                    contentAlignment = BiasAlignment(horizontalBias = 0f, verticalBias = -0.15f)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_close_thin),
                        contentDescription = null,
                        modifier = Modifier
                            .size(38.dp)
                            .padding(10.dp)
                            .clickableWithoutRipple(onDeleteBuilderItemClick),
                        colorFilter = ColorFilter.tint(color = colorGreyHalf)
                    )
                }
            }
            RTWListItemDisplayMode.SelectableItem -> {
                // The offset draws the select button 10dp higher without changing the row's
                // measured height.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .offset(y = (-10).dp),
                    contentAlignment = Alignment.TopCenter
                ) {
                    WListItemSelectButton(
                        isSelected = isSelected,
                        onClick = onSelectClick
                    )
                }
            }
            // ProgramItem has no trailing control, so the info box takes the full width inside the
            // 28dp and 30dp paddings.
            RTWListItemDisplayMode.ProgramItem -> {}
        }
    }
}

/**
 * Lays out the text column beside the image. It is declared on RowScope so that weight(1f) can
 * take the width left of the image within the inner Row.
 */
@Composable
private fun RowScope.WorkoutInfo(
    info: RTWListItemInfo,
    mode: RTWListItemDisplayMode
) {
    Column(
        modifier = Modifier
            .weight(1f)
            .fillMaxHeight()
            .padding(start = 15.dp, top = 5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The date line and its spacer appear only in Default and SelectableItem modes, so program
        // rows start with the title.
        if (listOf(RTWListItemDisplayMode.Default, RTWListItemDisplayMode.SelectableItem).contains(mode)) {
            Text(
                text = info.createAt,
                style = textStyles.semibold14,
                color = colorGrey
            )
            VerticalSpacer(4.dp)
        }
        // A letter spacing of 1/14 em is about 1sp at the 14sp bold size. The end padding keeps
        // long titles 12dp from the column's right edge, and after two lines the title ends in an
        // ellipsis.
        Text(
            text = info.title.uppercase(),
            style = textStyles.bold14.copy(letterSpacing = (1f / 14f).em),
            color = colorBlack,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(end = 12.dp)
        )
        VerticalSpacer(6.dp)
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Duration, the tinted equipment icon and the equipment text share one row. The text
            // gets whatever width remains and is cut with an ellipsis after one line.
            WListItemDuration(info.durationMin)
            HorizontalSpacer(6.dp)
            Image(
                painter = painterResource(id = R.drawable.ic_rtw_equipment),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                contentScale = ContentScale.Inside,
                colorFilter = ColorFilter.tint(color = colorGrey)
            )
            HorizontalSpacer(6.dp)
            Text(
                text = info.equipment.string(),
                style = textStyles.semibold14,
                color = colorGrey,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        VerticalSpacer(6.dp)
        // The hashtag string built in toRTWListItemInfo is limited to one line, so extra
        // categories are hidden behind the ellipsis.
        Text(
            text = info.description.string(),
            style = textStyles.semibold14,
            color = colorGrey,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        VerticalSpacer(6.dp)
        WorkoutLevel(level = info.level)
    }
}

/**
 * Shows every display mode twice, unselected then selected. All rows are built from the same mock
 * entity, so the only differences come from the mode and isSelected.
 */
@Composable
@Preview
private fun Preview() {
    ValnotraTheme {
        Column(verticalArrangement = Arrangement.spacedBy(30.dp)) {
            RTWListItem(
                info = ApiRTW.mock().toRTWListItemInfo(),
                displayMode = RTWListItemDisplayMode.Default,
                isSelected = false
            )
            RTWListItem(
                info = ApiRTW.mock().toRTWListItemInfo(),
                displayMode = RTWListItemDisplayMode.Default,
                isSelected = true
            )
            RTWListItem(
                info = ApiRTW.mock().toRTWListItemInfo(),
                displayMode = RTWListItemDisplayMode.ProgramItem,
                isSelected = false
            )
            RTWListItem(
                info = ApiRTW.mock().toRTWListItemInfo(),
                displayMode = RTWListItemDisplayMode.ProgramItem,
                isSelected = true
            )
            RTWListItem(
                info = ApiRTW.mock().toRTWListItemInfo(),
                displayMode = RTWListItemDisplayMode.ProgramBuilderItem,
                isSelected = false
            )
            RTWListItem(
                info = ApiRTW.mock().toRTWListItemInfo(),
                displayMode = RTWListItemDisplayMode.ProgramBuilderItem,
                isSelected = true
            )
            RTWListItem(
                info = ApiRTW.mock().toRTWListItemInfo(),
                displayMode = RTWListItemDisplayMode.SelectableItem,
                isSelected = false
            )
            RTWListItem(
                info = ApiRTW.mock().toRTWListItemInfo(),
                displayMode = RTWListItemDisplayMode.SelectableItem,
                isSelected = true
            )
        }
    }
}
