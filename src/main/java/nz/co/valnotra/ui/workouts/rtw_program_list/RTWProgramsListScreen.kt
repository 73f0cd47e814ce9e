/*
 * Renders a scrollable catalogue of recommended programs that switches between a one-column list
 * and a two-column grid according to state.displayMode, and passes back, mode-toggle and program
 * taps out through RTWProgramsListScreenUiListener. The screen composable builds the top bar and
 * the lazy grid, then picks for each program either the list row or the grid tile. The list row
 * adds ProgramInfo for the text details and tints its progress indicator with a colour taken from
 * the loaded image. Two previews render both modes with an empty program list.
 */
package nz.co.valnotra.ui.workouts.rtw_program_list

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import kotlin.collections.listOf
import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.DisplayMode
import nz.co.valnotra.ui.compose.components.ProgramIntensity
import nz.co.valnotra.ui.compose.components.clickableWithoutRipple
import nz.co.valnotra.ui.compose.components.HorizontalSpacer
import nz.co.valnotra.ui.compose.components.VerticalSpacer
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.components.ValnoTraTopBar
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarNavButton
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorBlueGrey
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.colorLightOrange
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.workouts.compose.ProgressIndicator
import nz.co.valnotra.utils.dpToPx
import nz.co.valnotra.utils.getRealTimeDominantColor
import nz.co.valnotra.utils.pluralWithArgs
import nz.co.valnotra.utils.string

/**
 * Stateless: everything shown comes from state and every tap goes to uiListener, so pressing the
 * mode toggle changes nothing until the caller supplies a new state with the other displayMode.
 */
@Composable
fun RTWProgramsListScreen(
    state: RTWProgramsListStateUI,
    uiListener: RTWProgramsListScreenUiListener,
) {
    // Column count and side padding both follow displayMode. List uses one column with no side
    // padding, because each row pads itself by 30 dp and 28 dp. Grid uses two columns with 25.5 dp
    // on each side, and each tile adds its own 4.5 dp, so a tile's image starts 25.5 + 4.5 = 30 dp
    // from the screen edge, matching the list row's start padding.
    Scaffold(
        topBar = {
            ValnoTraTopBar(
                startContent = {
                    ValnoTraTopBarNavButton(
                        onClick = uiListener::onBackClick,
                    )
                },
                centerContent = {
                    Text(
                        stringResource(R.string.recommended_programs).uppercase(),
                        style = textStyles.header1,
                    )
                },
                endContent = {
                    AnimatedContent(
                        targetState = state.displayMode,
                        transitionSpec = { fadeIn() togetherWith fadeOut() },
                        label = "displayModeButton",
                    ) { displayMode ->
                        IconButton(
                            onClick = uiListener::onToggleDisplayModeClick,
                        ) {
                            // The icon shows the mode a tap would switch to: ic_grid while in List
                            // mode, ic_list otherwise. AnimatedContent cross-fades the icon
                            // whenever displayMode changes.
                            Icon(
                                painter = painterResource(
                                    id =
                                    if (displayMode == DisplayMode.List)
                                        R.drawable.ic_grid else
                                        R.drawable.ic_list
                                ),
                                contentDescription = null,
                                tint = colorBlueGrey,
                            )
                        }
                    }
                },
            )
        },
        content = { pv ->
            LazyVerticalGrid(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(pv),
                columns = GridCells.Fixed(
                    count = if (state.displayMode == DisplayMode.List) 1 else 2,
                ),
                contentPadding = PaddingValues(
                    start = if (state.displayMode == DisplayMode.Grid) 25.5.dp else 0.dp,
                    top = 6.5.dp,
                    end = if (state.displayMode == DisplayMode.Grid) 25.5.dp else 0.dp,
                    bottom = 16.dp,
                ),
            ) {
                // The index is used only to give the first list row a smaller top gap.
                itemsIndexed(
                    items = state.programs,
                ) { index, program ->
                    when (state.displayMode) {
                        // takeIf yields 4.5 dp for index 0 and null for every later row, so the
                        // elvis falls back to 16 dp. With the grid's 6.5 dp top content padding,
                        // the first row starts 11 dp below the top bar.
                        DisplayMode.List ->
                            RTWProgramListItem(
                                modifier = Modifier
                                    .padding(
                                        top = 4.5.dp.takeIf { index == 0 } ?: 16.dp
                                    )
                                    .animateItem(),
                                item = program,
                                onClick = { uiListener.onProgramClick(program) },
                            )
                        // Tiles get no index-based padding. Spacing comes from each tile's own 4.5
                        // dp padding, so neighbouring tiles end up 9 dp apart.
                        DisplayMode.Grid ->
                            RTWProgramGridItem(
                                modifier = Modifier.animateItem(),
                                item = program,
                                onClick = { uiListener.onProgramClick(program) },
                            )
                    }
                }
            }
        }
    )
}


/**
 * With an empty program list, this preview shows only the top bar in List mode and an empty grid;
 * the listener ignores every event.
 */
@Composable
@Preview(showSystemUi = true)
private fun PreviewList() =
    ValnotraTheme {
        RTWProgramsListScreen(
            state = RTWProgramsListStateUI(
                displayMode = DisplayMode.List,
                programs = emptyList(),
            ),
            uiListener = object : RTWProgramsListScreenUiListener {
                override fun onBackClick() = Unit
                override fun onProgramClick(program: RTWProgramItemStateUI) = Unit
                override fun onToggleDisplayModeClick() = Unit
            },
        )
    }

/**
 * The same empty preview in Grid mode, so the top bar shows the list icon.
 */
@Composable
@Preview(showSystemUi = true)
private fun PreviewGrid() =
    ValnotraTheme {
        RTWProgramsListScreen(
            state = RTWProgramsListStateUI(
                displayMode = DisplayMode.Grid,
                programs = emptyList(),
            ),
            uiListener = object : RTWProgramsListScreenUiListener {
                override fun onBackClick() = Unit
                override fun onProgramClick(program: RTWProgramItemStateUI) = Unit
                override fun onToggleDisplayModeClick() = Unit
            }
        )
    }

/**
 * Both the whole row and the image call onClick, so a tap anywhere on the row opens the program.
 * No ripple is shown.
 */
@Composable
internal fun RTWProgramListItem(
    modifier: Modifier = Modifier,
    item: RTWProgramItemStateUI,
    onClick: () -> Unit,
) {
    // Kept across recompositions of this row. It starts as colorLightOrange until the image's
    // dominant colour replaces it.
    var programColor by remember {
        mutableStateOf(colorLightOrange)
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableWithoutRipple { onClick() }
            .padding(
                start = 30.dp,
                end = 28.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The request is sized to 100.dpToPx to match the 100 dp image box. allowHardware(false)
        // keeps the bitmap in software memory, because Coil hardware bitmaps cannot have their
        // pixels read, and getRealTimeDominantColor needs to read them. The placeholder and the
        // error image are the same drawable. Of the listener callbacks, only onSuccess does
        // anything.
        Image(
            painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(item.imageUrl)
                    .size(100.dpToPx)
                    .placeholder(R.drawable.ic_valnotra_placeholder)
                    .error(R.drawable.ic_valnotra_placeholder)
                    .crossfade(true)
                    .allowHardware(false)
                    .listener(
                        onStart = {
                        },
                        onCancel = {
                        },
                        onError = { _, _ ->
                        },
                        onSuccess = { _, result ->
                            // Tint the progress indicator with the image's dominant colour once it has loaded
                            result.drawable.getRealTimeDominantColor()?.let {
                                // Writing this state makes the row recompose, so ProgressIndicator
                                // picks up the new colour. A null result from
                                // getRealTimeDominantColor leaves the previous colour in place.
                                programColor = it
                            }
                        },
                    )
                    .build()
            ),
            contentDescription = null,
            modifier = Modifier
                .size(size = 100.dp)
                .aspectRatio(1f)
                .clip(RoundedCornerShape(10.dp))
                .clickableWithoutRipple { onClick() },
            contentScale = ContentScale.Crop,
        )
        // weight(1f) gives the text block all width left after the image, the spacer and any
        // indicator. Bottom alignment overrides the row's Top alignment, so the text sits flush
        // with the bottom of the 100 dp image.
        ProgramInfo(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.Bottom),
            item = item,
        )
        // The 16 dp spacer is added even when no indicator follows it, so the trailing gap stays
        // the same for unsubscribed programs.
        HorizontalSpacer(16.dp)
        // Only subscribed programs show progress. The indicator is pushed 27 dp down from the
        // row's top edge.
        if (item.isSubscribed)
            ProgressIndicator(
                modifier = Modifier
                    .padding(top = 27.dp),
                progress = item.progress,
                progressColor = programColor,
            )
    }
}

/**
 * The tile's image is a square that fills the cell width, with 20 dp rounded corners. This request
 * has no size and no listener, so unlike the list row its indicator colour is fixed rather than
 * taken from the image.
 */
@Composable
internal fun RTWProgramGridItem(
    modifier: Modifier = Modifier,
    item: RTWProgramItemStateUI,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .padding(4.5.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Image(
            painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(item.imageUrl)
                    .placeholder(R.drawable.ic_valnotra_placeholder)
                    .error(R.drawable.ic_valnotra_placeholder)
                    .crossfade(true)
                    .allowHardware(false)
                    .build()
            ),
            contentDescription = null,
            modifier = Modifier
                .aspectRatio(1f)
                .clip(RoundedCornerShape(20.dp))
                .clickableWithoutRipple { onClick() },
            contentScale = ContentScale.Crop,
        )
        // For subscribed programs, the indicator is drawn over the image's top-right corner with a
        // 10 dp inset, in white for both the progress and the content.
        if (item.isSubscribed)
            ProgressIndicator(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(10.dp),
                progress = item.progress,
                progressColor = colorWhite,
                contentColor = colorWhite,
            )
    }
}

/**
 * Height is capped at 100 dp, the list image's size, so the badge, title, schedule and intensity
 * must fit beside the image.
 */
@Composable
private fun ProgramInfo(
    modifier: Modifier = Modifier,
    item: RTWProgramItemStateUI,
) {
    Column(
        modifier = modifier
            .heightIn(max = 100.dp)
            .padding(
                start = 15.dp,
                bottom = 3.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // For new programs, the weighted spacer after the badge takes any spare height. That
        // pushes the title and the lines below it toward the bottom while the badge stays at the
        // top.
        if (item.isNew) {
            Text(
                modifier = Modifier
                    .background(
                        color = colorBlack,
                        shape = RoundedCornerShape(3.dp),
                    )
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                text = stringResource(R.string.new_program),
                style = textStyles.black8.copy(letterSpacing = (1 / 8f).em),
                color = colorWhite,
            )
            Spacer(Modifier.weight(1f))
        }
        // The title has a fixed width of 140 dp and is ellipsized. It is capped at two lines when
        // the badge is present and three lines otherwise, to share the 100 dp height limit.
        Text(
            text = item.title.uppercase(),
            style = textStyles.bold14.copy(
                letterSpacing = (1f / 14f).em,
                lineHeight = 16.sp,
            ),
            modifier = Modifier.width(140.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = if (item.isNew) 2 else 3
        )
        VerticalSpacer(3.dp)
        // pluralWithArgs takes the count twice: once to pick the plural form and once as the
        // format argument, so a count of 3 selects the form for 3 and inserts 3. remember is keyed
        // on the count, so the value is rebuilt only when the count changes.
        val daysText = remember(item.workoutsPerWeek) {
            R.plurals.days.pluralWithArgs(item.workoutsPerWeek, listOf(item.workoutsPerWeek))
        }
        val weeksText = remember(item.weeksCount) {
            R.plurals.weeks.pluralWithArgs(item.weeksCount, listOf(item.weeksCount))
        }
        // string() turns each remembered value into text. The two parts are joined with "x" and
        // two spaces on each side.
        Text(
            text = daysText.string() +
                    "  x  " +
                    weeksText.string(),
            color = colorGrey,
            style = textStyles.semibold14,
        )
        VerticalSpacer(8.dp)
        // The level is passed unchanged to ProgramIntensity, which decides how it is drawn.
        ProgramIntensity(
            intensity = item.level
        )
    }
}
