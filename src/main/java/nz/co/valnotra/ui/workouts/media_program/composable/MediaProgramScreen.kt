package nz.co.valnotra.ui.workouts.media_program.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.FabPosition
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import java.util.Locale
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.Button
import nz.co.valnotra.ui.compose.components.ButtonType
import nz.co.valnotra.ui.compose.components.Image
import nz.co.valnotra.ui.compose.components.clickableWithoutRipple
import nz.co.valnotra.ui.compose.components.VerticalSpacer
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.components.ValnoTraTopBar
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarIconButton
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarNavButton
import nz.co.valnotra.ui.compose.components.TOP_BAR_HORIZONTAL_PADDING
import nz.co.valnotra.ui.compose.components.TOP_BAR_TOP_PADDING
import nz.co.valnotra.ui.compose.components.collapsing.CollapsingToolbarScrollBehavior
import nz.co.valnotra.ui.compose.components.collapsing.rememberCollapsingToolbarScrollBehavior
import nz.co.valnotra.ui.compose.components.workout_list_item.RTWListItemDisplayMode
import nz.co.valnotra.ui.compose.components.workout_list_item.RTWListItem
import nz.co.valnotra.ui.compose.components.workout_list_item.WListItemDayHeader
import nz.co.valnotra.ui.compose.components.workout_list_item.listItemDayHeaderContentPadding
import nz.co.valnotra.ui.compose.components.workout_list_item.YouTubeWorkoutListItem
import nz.co.valnotra.ui.compose.components.workout_list_item.YouTubeWorkoutListItemDisplayMode
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.colorLightOrange
import nz.co.valnotra.ui.compose.theme.colorValnotraMint
import nz.co.valnotra.ui.compose.theme.colorTransparent
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.ui.workouts.compose.ProgramImageWithProgress
import nz.co.valnotra.ui.workouts.compose.SharedFromLabel
import nz.co.valnotra.ui.workouts.compose.WeekCalendar
import nz.co.valnotra.utils.ordinalFullString
import nz.co.valnotra.utils.res
import nz.co.valnotra.utils.string
import nz.co.valnotra.utils.titleCase
import java.util.Date

/**
 * Missing week counts become 0 in the popup, and a blank cover title becomes null so the image
 * shows no cover text.
 */
fun MediaProgramScreenState.buildProgramIsOverPopupState(
    startDate: Date,
    endDate: Date,
    progress: Int,
): ProgramIsOverPopupState = ProgramIsOverPopupState(
    programTitle = (programInfo.title.titleCase()).res(),
    startDate = (startDate.ordinalFullString()).res(),
    endDate = (endDate.ordinalFullString()).res(),
    weeksCount = calendar.weeksCount ?: 0,
    progress = progress,
    programImage = programInfo.imageUrl,
    programCoverTitle = programInfo.coverTitle.takeIf { it.isNotBlank() },
)

@Composable
fun MediaProgramScreen(
    state: MediaProgramScreenState,
    uiListener: MediaProgramScreenUiListener,
) {
    // This colour is shared between the header and the toolbar. It starts as colorLightOrange and
    // is replaced once ProgramImageWithProgress reports the colour it resolved from the image, so
    // both progress percentages repaint together.
    val programColorState = remember { mutableStateOf(colorLightOrange) }
    val toolbarScrollBehaviour = rememberCollapsingToolbarScrollBehavior()

    // While loading, nothing is composed inside the Crossfade, so the scaffold and its remembered
    // description state are dropped. The popups below sit outside the Crossfade and can show even
    // while loading.
    Crossfade(
        targetState = !state.isLoading,
        label = "MediaProgramScreen",
    ) { isVisible ->
        if (isVisible) {
            Scaffold(
                modifier = Modifier.nestedScroll(toolbarScrollBehaviour.nestedScrollConnection),
                topBar = {
                    Column {
                        // Both the header and the toolbar sit inside the Scaffold's topBar. The
                        // nested scroll connection on the Scaffold drives how far the toolbar
                        // collapses as the list scrolls.
                        CollapsingContent(state.programInfo, state.isAddProgramFlow, uiListener, programColorState)
                        Toolbar(
                            state.calendar,
                            state.isAddProgramFlow,
                            state.programInfo.progress,
                            toolbarScrollBehaviour,
                            programColorState.value,
                            uiListener,
                        )
                    }
                },
                floatingActionButton = {
                    if (state.isAddProgramFlow) {
                        Button(
                            stringResource(R.string.add_program),
                            onClick = uiListener::onAddProgramClick,
                        )
                    }
                },
                floatingActionButtonPosition = FabPosition.Center,
                backgroundColor = colorBlack,
                content = { paddingValues ->
                    LazyColumn(contentPadding = paddingValues) {
                        items(state.listItems) { item ->
                            MediaProgramListItem(item, uiListener::onMediaItemClick)
                        }
                    }
                }
            )
        }
    }

    // The title is already a resource wrapper, so it is resolved to a plain string here and
    // wrapped without styling for the dialog.
    state.programIsOverPopup?.let { popupState ->
        ProgramIsOverPopupDialog(
            popupState,
            { programIsOverPopup -> AnnotatedString(string(programIsOverPopup.title)) },
            uiListener::dismissProgramIsOverPopup,
        )
    }

    state.shareProgramPopup?.let { popupState ->
        ShareProgramPopupDialog(popupState, uiListener::onShareByCodeClick,
            uiListener::onShareByLinkClick, uiListener::dismissShareProgramPopup)
    }
}

@Composable
internal fun CollapsingContent(
    programInfo: MediaProgramInfo,
    isAddProgramFlow: Boolean,
    uiListener: MediaProgramScreenUiListener,
    programColorState: MutableState<Color>,
) {
    Box {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .drawBehind { drawRect(color = colorBlack) },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            VerticalSpacer(44.dp)
            Box(contentAlignment = Alignment.Center) {
                ProgramImageWithProgress(
                    imageUrl = programInfo.imageUrl,
                    size = 171.dp,
                    progress = programInfo.currentProgress,
                    coverTitle = programInfo.coverTitle.takeIf { it.isNotBlank() },
                    onColorResolved = { programColorState.value = it },
                )
                if (programInfo.hasIntroVideo) {
                    IconButton(onClick = uiListener::onPlayVideoClick) {
                        Image(R.drawable.ic_play)
                    }
                }
            }
            VerticalSpacer(8.dp)
            Text(
                text = string(programInfo.level).uppercase(Locale.ROOT),
                style = textStyles.black8.copy(color = colorGrey, letterSpacing = 0.25.em),
            )
            VerticalSpacer(12.dp)
            Text(
                text = programInfo.title,
                modifier = Modifier.padding(horizontal = 60.dp),
                textAlign = TextAlign.Center,
                style = textStyles.bold20.copy(color = colorWhite, letterSpacing = 0.2.em),
            )
            VerticalSpacer(18.dp)
            if (!isAddProgramFlow) {
                val subscribeButtonColors = ButtonDefaults.buttonColors(
                    backgroundColor = colorValnotraMint,
                    contentColor = colorBlack,
                    disabledBackgroundColor = colorValnotraMint,
                    disabledContentColor = colorBlack,
                )
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    if (programInfo.showShareButton) {
                        Button(
                            stringResource(R.string.share),
                            type = ButtonType.SECONDARY,
                            onClick = uiListener::onShareProgramClick,
                        )
                    }
                    if (programInfo.isSubscribed) {
                        Button(
                            stringResource(R.string.unsubscribe),
                            type = ButtonType.SECONDARY,
                            onClick = uiListener::onUnsubscribeClick,
                        )
                    } else {
                        Button(
                            stringResource(programInfo.subscribeButtonTextResId),
                            type = ButtonType.SECONDARY,
                            colors = subscribeButtonColors,
                            onClick = uiListener::onSubscribeClick,
                        )
                    }
                }
            }
            VerticalSpacer(18.dp)
            // rememberSaveable keeps the expanded or collapsed description across configuration
            // changes. Because it lives inside the Crossfade content, it starts collapsed again
            // whenever loading hides and then reshows the screen.
            var isExpanded by rememberSaveable { mutableStateOf(false) }
            Column(
                modifier = Modifier
                    .clickableWithoutRipple { isExpanded = !isExpanded }
                    .padding(horizontal = 30.dp)
                    .drawWithContent {
                        // Content is drawn first so that the fade is painted on top of it. Drawing
                        // the gradient before drawContent would leave the text unfaded.
                        drawContent()
                        // Fade out the lower half of the collapsed description
                        if (!isExpanded) {
                            // The gradient rect starts at half the column height and has no
                            // explicit size, so it covers the lower half of the collapsed text,
                            // running from transparent at the middle to black at the bottom.
                            drawRect(
                                brush = Brush.verticalGradient(listOf(colorTransparent, colorBlack)),
                                topLeft = Offset(0f, size.height / 2f),
                            )
                        }
                    },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = string(programInfo.description),
                    color = colorGrey,
                    textAlign = TextAlign.Center,
                    maxLines = if (isExpanded) Int.MAX_VALUE else 4,
                    style = textStyles.semibold14,
                )
                // The shared-from label appears only when the description is expanded. The
                // empty-string fallback is never shown, because visibility already requires
                // sharedFrom to be non-null.
                AnimatedVisibility(visible = isExpanded && programInfo.sharedFrom != null) {
                    SharedFromLabel(
                        Modifier.padding(top = 12.dp),
                        programInfo.sharedFrom?.let { string(it) } ?: "",
                        programInfo.sharedAt?.let { string(it) },
                        colorWhite,
                    )
                }
                AnimatedVisibility(visible = isExpanded && programInfo.equipment.isNotEmpty()) {
                    Column(
                        modifier = Modifier.padding(top = 35.dp, bottom = 4.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Image(R.drawable.ic_equipment, Modifier.size(18.dp))
                        Text(
                            text = programInfo.equipment.joinToString("\n"),
                            color = colorGrey,
                            textAlign = TextAlign.Center,
                            style = textStyles.semibold14,
                        )
                    }
                }
            }
        }
        if (!isAddProgramFlow) {
            Box(
                Modifier
                    .padding(start = TOP_BAR_HORIZONTAL_PADDING, top = TOP_BAR_TOP_PADDING)
                    .align(Alignment.TopStart)
            ) {
                ValnoTraTopBarNavButton(colorWhite, uiListener::onGoBackClick)
            }
        }
        // The top-end slot holds the close button in the add flow, using top-bar padding.
        // Otherwise it holds the progress readout, which is pushed lower at 70dp so it sits clear
        // of the back button.
        Box(
            Modifier
                .padding(
                    top = if (isAddProgramFlow) TOP_BAR_TOP_PADDING else 70.dp,
                    end = if (isAddProgramFlow) 17.dp else 30.dp,
                )
                .align(Alignment.TopEnd)
        ) {
            if (isAddProgramFlow) {
                ValnoTraTopBarIconButton(
                    R.drawable.ic_close_thin,
                    "Navigate Back",
                    Color.White,
                    uiListener::onGoBackClick,
                )
            } else if (programInfo.progress != null) {
                Column(horizontalAlignment = Alignment.End) {
                    // The label depends on which progress source is present: current progress
                    // takes priority over the last result. If neither is set, the label is empty
                    // while the percentage is still shown.
                    val progressLabel = when {
                        programInfo.currentProgress != null -> stringResource(R.string.progress)
                        programInfo.lastResultProgress != null -> stringResource(R.string.latest_result)
                        else -> ""
                    }
                    Text(
                        text = progressLabel.uppercase(Locale.ROOT),
                        color = colorWhite,
                        style = textStyles.bold8.copy(letterSpacing = 0.125.em),
                    )
                    Text(
                        text = "${programInfo.progress}%",
                        color = programColorState.value,
                        style = textStyles.regular20.copy(letterSpacing = 0.077.em),
                    )
                }
            }
        }
    }
}

@Composable
internal fun Toolbar(
    calendar: MediaProgramCalendarState,
    isAddProgramFlow: Boolean,
    progress: Int?,
    scrollBehavior: CollapsingToolbarScrollBehavior,
    programColor: Color,
    uiListener: MediaProgramScreenUiListener,
) {
    Column {
        // Shrinks from 30dp to the top bar padding as the toolbar collapses
        VerticalSpacer(30.dp - (30.dp - TOP_BAR_TOP_PADDING) * scrollBehavior.state.collapsedFraction)
        // Exact equality with 1f means the icons in the bar appear only once the toolbar is fully
        // collapsed, not while it is partway through collapsing.
        val showCollapsedIcons = scrollBehavior.state.collapsedFraction == 1f
        ValnoTraTopBar(
            backgroundColor = colorBlack,
            elevation = 0.dp,
            navigationIcon = {
                AnimatedVisibility(visible = showCollapsedIcons && !isAddProgramFlow) {
                    ValnoTraTopBarNavButton(colorWhite, uiListener::onGoBackClick)
                }
            },
            title = {
                WeekSelector(calendar.currentWeek, calendar.weeksCount, uiListener::onChangeWeekClick)
            },
            actions = {
                AnimatedVisibility(visible = showCollapsedIcons) {
                    if (isAddProgramFlow) {
                        ValnoTraTopBarIconButton(
                            R.drawable.ic_close_thin,
                            "Navigate Back",
                            Color.White,
                            uiListener::onGoBackClick,
                        )
                    } else if (progress != null) {
                        Text(
                            text = "$progress%",
                            color = programColor,
                            style = textStyles.bold20,
                        )
                    }
                }
            },
        )
        AnimatedVisibility(visible = calendar.showWeekDays) {
            Column(Modifier.padding(top = 10.dp)) {
                WeekCalendar(Modifier.padding(horizontal = 12.dp, vertical = 6.dp), calendar.weekDays)
            }
        }
        VerticalSpacer(7.dp)
    }
}

@Composable
private fun WeekSelector(
    currentWeek: Int?,
    weeksCount: Int?,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.clickableWithoutRipple(onClick),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val text = buildAnnotatedString {
            withStyle(SpanStyle(color = colorWhite)) {
                append(stringResource(R.string.week).uppercase(Locale.ROOT))
                // A missing current week or week count is replaced by a space, so the layout of
                // "WEEK n/m" stays intact before the calendar loads.
                append(" ${currentWeek ?: " "}")
            }
            withStyle(SpanStyle(color = colorGrey)) {
                append("/${weeksCount ?: " "}")
            }
        }
        Spacer(Modifier.width(16.dp))
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = textStyles.bold20.copy(letterSpacing = 0.2.em),
        )
        Image(R.drawable.dropdown_silver_tree, colorFilter = ColorFilter.tint(colorGrey))
    }
}

@Composable
internal fun WorkoutsCategory(
    modifier: Modifier = Modifier,
    text: String,
) {
    // The white background is drawn before the caller's modifier is applied, so it fills the area
    // including any padding the caller adds. The internal padding comes after, giving 24dp on
    // every side plus an extra 12dp on top.
    Box(
        modifier = Modifier
            .drawBehind { drawRect(color = colorWhite) }
            .then(modifier)
            .fillMaxWidth()
            .padding(24.dp)
            .padding(top = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = colorBlack,
            style = textStyles.semibold12.copy(letterSpacing = 0.25.em),
        )
    }
}

@Composable
private fun MediaProgramListItem(
    item: MediaProgramListItem,
    onItemClick: (MediaProgramListItem) -> Unit,
) {
    // Rest-day items never receive this modifier, so tapping them does nothing. Journal, RTW and
    // YouTube items report the click.
    val clickableModifier = Modifier.clickableWithoutRipple { onItemClick(item) }
    when (item) {
        is MediaProgramListItem.JournalListItem -> {
            JournalListItem(item.journalDescription, clickableModifier, item.dayTitle)
        }

        is MediaProgramListItem.RTWListItem -> {
            Column(clickableModifier) {
                if (item.dayTitle != null) {
                    WListItemDayHeader(
                        dayTitle = item.dayTitle,
                        contentPadding = listItemDayHeaderContentPadding(false, end = 10.dp),
                    )
                }
                RTWListItem(
                    item.info,
                    displayMode = RTWListItemDisplayMode.ProgramItem,
                    // Completed items are shown in greyscale
                    colorFilter = if (item.isCompleted()) {
                        ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
                    } else {
                        null
                    },
                )
            }
        }

        is MediaProgramListItem.RestDayListItem -> {
            RestDayListItem(
                item.imageUri,
                item.title,
                item.description,
                isCompleted = item.isCompleted(),
                dayTitle = item.dayTitle,
            )
        }

        is MediaProgramListItem.YouTubeListItem -> {
            Column(clickableModifier) {
                if (item.dayTitle != null) {
                    WListItemDayHeader(
                        dayTitle = item.dayTitle,
                        contentPadding = listItemDayHeaderContentPadding(false, end = 10.dp),
                    )
                }
                YouTubeWorkoutListItem(
                    item.info,
                    displayMode = YouTubeWorkoutListItemDisplayMode.ProgramItem,
                    // Completed items are shown in greyscale
                    colorFilter = if (item.isCompleted()) {
                        ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
                    } else {
                        null
                    },
                )
            }
        }

        else -> {}
    }
}

internal val mockUiListener = object : MediaProgramScreenUiListener {
    override fun onGoBackClick() {}
    override fun onPlayVideoClick() {}
    override fun onSubscribeClick() {}
    override fun onUnsubscribeClick() {}
    override fun onShareProgramClick() {}
    override fun onShareByCodeClick() {}
    override fun onShareByLinkClick() {}
    override fun onAddProgramClick() {}
    override fun onChangeWeekClick() {}
    override fun onMediaItemClick(item: MediaProgramListItem) {}
    override fun dismissProgramIsOverPopup() {}
    override fun dismissShareProgramPopup() {}
}

internal val mockSharedMediaProgram = MediaProgramScreenState(
    programInfo = MediaProgramInfo(
        title = "LOWER BODY FOCUS",
        coverTitle = "LBF",
        level = "Advanced".res(),
        description = "This lower body workout focuses on strengthening the legs and glutes with exercises like squats, lunges, and deadlifts. It aims to enhance muscle tone, stability, and overall strength.".res(),
        sharedFrom = "from Jordan".res(),
        sharedAt = "5d ago".res(),
        equipment = listOf("Ball","Stretch band","Balance ball",),
        currentProgress = 44,
        hasIntroVideo = true,
    )
)

@Preview
@Composable
private fun PreviewSharedProgramUnsubscribed() {
    ValnotraTheme {
        MediaProgramScreen(mockSharedMediaProgram, mockUiListener)
    }
}

@Preview
@Composable
private fun PreviewSharedProgramSubscribed() {
    ValnotraTheme {
        MediaProgramScreen(
            state = mockSharedMediaProgram.copy(
                programInfo = mockSharedMediaProgram.programInfo.copy(
                    isSubscribed = true,
                )
            ),
            uiListener = mockUiListener,
        )
    }
}

@Preview
@Composable
private fun PreviewSharedProgramAddFlow() {
    ValnotraTheme {
        MediaProgramScreen(
            state = mockSharedMediaProgram.copy(
                isAddProgramFlow = true,
            ),
            uiListener = mockUiListener,
        )
    }
}

@Preview
@Composable
private fun PreviewRealTimeProgram() {
    ValnotraTheme {
        MediaProgramScreen(
            state = mockSharedMediaProgram.copy(
                calendar = MediaProgramCalendarState(
                    currentWeek = 5,
                    weeksCount = 10,
                ),
                programInfo = mockSharedMediaProgram.programInfo.copy(
                    title = "Program that is already added",
                    description = "Starting your day with this simple, effective workout can help increase your metabolism.".res(),
                    sharedFrom = null,
                    sharedAt = null,
                    currentProgress = 60,
                ),
            ),
            uiListener = mockUiListener,
        )
    }
}
