/*
 * Builds and draws one YouTube workout row for a list. A factory function turns an API video and
 * its viewed-state data into a YouTubeWorkoutListItemInfo. The main composable lays out a
 * fixed-size thumbnail and a text column, then adds a trailing control picked by the display mode.
 * The private WorkoutInfo column shows the duration, an optional date, the title, the hashtag line
 * and the level. When the row is selected, a half-transparent layer is drawn over the content.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import nz.co.valnotra.R
import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo
import nz.co.valnotra.m.pojo.YouTubeWorkoutData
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
 * Category titles are lowercased, stripped of spaces, prefixed with # and joined by single spaces,
 * so "Full Body" and "HIIT" become "#fullbody #hiit". The result is passed through res(), and
 * WorkoutInfo turns it back with string(). isNew is true only while data.isViewed is false, and
 * the title is uppercased here.
 */
fun YouTubeWorkoutListItemInfo(
        workout: ApiYouTubeVideo,
        data: YouTubeWorkoutData
) = YouTubeWorkoutListItemInfo(
        id = workout.uuid,
        imageUrl = workout.image,
        durationMin = workout.duration,
        title = workout.title.uppercase(),
        description = workout.categories.map { category -> category.title.lowercase().replace(" ", "") }
                .joinToString(" ") { """#$it""" }.res(),
        level = workout.level,
        createAtDate = workout.createdAt,
        isNew = !data.isViewed
)

/**
 * The default contentPadding always starts at 28dp. Its end padding depends on displayMode: 30dp
 * for Default and ProgramItem, 0dp for ProgramBuilderItem and 16dp for SelectableItem. A caller
 * who passes contentPadding replaces all of this.
 */
@Composable
fun YouTubeWorkoutListItem(
        info: YouTubeWorkoutListItemInfo,
        modifier: Modifier = Modifier,
        displayMode: YouTubeWorkoutListItemDisplayMode = YouTubeWorkoutListItemDisplayMode.Default,
        contentPadding: PaddingValues = PaddingValues(
                start = 28.dp,
                end = when (displayMode) {
                    YouTubeWorkoutListItemDisplayMode.Default -> 30.dp
                    YouTubeWorkoutListItemDisplayMode.ProgramItem -> 30.dp
                    YouTubeWorkoutListItemDisplayMode.ProgramBuilderItem -> 0.dp
                    YouTubeWorkoutListItemDisplayMode.SelectableItem -> 16.dp
                }
        ),
        isSelected: Boolean = false,
        imageColorFilter: ColorFilter? = null,
        onDeleteBuilderItemClick: () -> Unit = {},
        onSelectClick: () -> Unit = {}
) {
    // IntrinsicSize.Min sets the row's height from its children, which gives the fillMaxHeight
    // trailing boxes a bounded height to align within.
    Row(
            modifier = modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .padding(contentPadding),
            verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the content all the width left after the trailing control. The Box lets
        // the selection layer sit on top of the content.
        Box(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                WListItemImage(
                        imageUrl = info.imageUrl,
                        size = DpSize(width = 153.dp, height = 90.dp),
                        showNewBadge = info.isNew &&
                                displayMode == YouTubeWorkoutListItemDisplayMode.Default,
                        colorFilter = imageColorFilter
                )
                WorkoutInfo(info, displayMode)
            }
            if (isSelected) {
                // matchParentSize makes the layer cover the content without changing how the Box
                // is measured. The background colour at 0.5 alpha fades the row while it is
                // selected.
                Box(
                        modifier = Modifier
                                .matchParentSize()
                                .background(
                                        MaterialTheme.colors.background.copy(alpha = 0.5f))
                )
            }
        }
        when (displayMode) {
            YouTubeWorkoutListItemDisplayMode.ProgramBuilderItem -> {
                // BiasAlignment(0f, -0.15f) centres the icon horizontally and places it a little
                // above the vertical centre of the row's height.
                Box(
                        modifier = Modifier.fillMaxHeight(),
                        contentAlignment = BiasAlignment(0f, -0.15f)
                ) {
                    // The 10dp padding on each side of the 38dp size leaves 18dp for the drawn
                    // glyph. Clicks call onDeleteBuilderItemClick with no ripple.
                    Image(
                            painter = painterResource(R.drawable.ic_close_thin),
                            contentDescription = null,
                            modifier = Modifier
                                    .size(38.dp)
                                    .padding(10.dp)
                                    .clickableWithoutRipple(onDeleteBuilderItemClick),
                            colorFilter = ColorFilter.tint(colorGreyHalf)
                    )
                }
            }
            YouTubeWorkoutListItemDisplayMode.SelectableItem -> {
                // The offset draws the select button 10dp higher than its top-centre slot without
                // changing the Box's measured size.
                Box(
                        modifier = Modifier
                                .fillMaxHeight()
                                .offset(y = (-10).dp),
                        contentAlignment = Alignment.TopCenter
                ) {
                    WListItemSelectButton(isSelected, onSelectClick)
                }
            }
            else -> {}
        }
    }
}

@Composable
private fun RowScope.WorkoutInfo(
        info: YouTubeWorkoutListItemInfo,
        mode: YouTubeWorkoutListItemDisplayMode
) {
    // weight(1f) lets the column take the width left beside the 153dp image, after 12dp of start
    // padding.
    Column(
            modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
        ) {
            WListItemDuration(durationMin = info.durationMin)
            // The creation date is shown only in Default mode. SpaceBetween pushes it to the far
            // end, across from the duration.
            if (mode == YouTubeWorkoutListItemDisplayMode.Default) {
                Text(
                        text = info.createAt,
                        color = colorGrey,
                        style = textStyles.semibold14
                )
            }
        }
        // The title is uppercased again here, so an info built another way still shows it in
        // capitals. 0.5f / 7 is about 0.071em of letter spacing, and text beyond two lines ends in
        // an ellipsis.
        Text(
                text = info.title.uppercase(),
                color = colorBlack,
                letterSpacing = (0.5f / 7).em,
                lineHeight = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = textStyles.bold14
        )
        // The hashtag line is limited to one line, and any extra text ends in an ellipsis.
        Text(
                text = info.description.string(),
                color = colorGrey,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyles.semibold14
        )
        VerticalSpacer(height = 2.dp)
        WorkoutLevel(level = info.level)
    }
}

@Preview
@Composable
private fun Preview() {
    ValnotraTheme {
    }
}
