/*
 * Renders the programs tab as one vertically scrolling list built from a ProgramsScreenState
 * snapshot. Every tap goes to a ProgramsScreenUiListener; none is handled here. ProgramsScreen
 * stacks the sections in a fixed order: a pager of classic programs, an optional pager of
 * subscribed programs, a five-slot grid of real-time programs, and a user-programs section that
 * switches between loading, empty and list states. Subscribed pages branch on the concrete program
 * type to pick their cover. Each user program row is a swipe-to-reveal item whose revealed flag
 * lives in the state object and is flipped only through the listener.
 */
package nz.co.valnotra.ui.workouts.programs.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.Button
import nz.co.valnotra.ui.compose.components.ButtonType
import nz.co.valnotra.ui.compose.components.HorizontalPagerIndicator
import nz.co.valnotra.ui.compose.components.HorizontalSpacer
import nz.co.valnotra.ui.compose.components.Image
import nz.co.valnotra.ui.compose.components.IntensityBar
import nz.co.valnotra.ui.compose.components.IntensityLevel
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarTitle
import nz.co.valnotra.ui.compose.components.SwipeToRevealItem
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.components.VerticalSpacer
import nz.co.valnotra.ui.compose.components.clickableWithoutRipple
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorBlueGrey
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.colorGreyHalf
import nz.co.valnotra.ui.compose.theme.colorLightOrange
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.colorXRedBright
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.ui.workouts.compose.ProgramImageWithProgress
import nz.co.valnotra.ui.workouts.programs.ProgramsScreenState
import nz.co.valnotra.ui.workouts.programs.RevealableUserProgramUI
import nz.co.valnotra.ui.workouts.programs.StandardProgram
import nz.co.valnotra.utils.res

/**
 * Reads state only and never changes it. The order of items inside the LazyColumn is the order on
 * screen. Each item has a fixed string key, so Compose keeps an item's state when sections appear
 * or vanish around it.
 */
@Composable
fun ProgramsScreen(
    state: ProgramsScreenState,
    uiListener: ProgramsScreenUiListener
) {
    LazyColumn(
        Modifier
            .background(Color.White)
            .fillMaxSize(),
        contentPadding = PaddingValues(bottom = 40.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The classic section is always emitted. With an empty list the pager has zero pages and
        // only the titles show.
        item(key = "classic") {
            ClassicPrograms(state.classicPrograms, uiListener::onClassicProgramClick)
        }

        val subscribedPrograms = state.subscribedPrograms
        // With no subscriptions the whole section, title included, is left out rather than shown
        // empty.
        if (subscribedPrograms.isNotEmpty()) {
            item(key = "subscribed") {
                SubscribedPrograms(
                    programs = state.subscribedPrograms,
                    onClick = uiListener::onSubscribedProgramClick
                )
            }
        }

        item(key = "realtime") {
            RealTimePrograms(
                programs = state.realtimePrograms,
                onProgramClick = uiListener::onRealTimeProgramClick,
                onSeeAllClick = uiListener::onSeeAllRealTimeProgramsClick
            )
        }

        when {
            // Null means user programs have not loaded yet and shows a spinner. An empty list is a
            // different case and shows the invitation to create a program.
            state.userPrograms == null -> {
                item(key = "custom_loading") {
                    CircularProgressIndicator(
                        Modifier
                            .padding(vertical = 40.dp)
                            .height(40.dp)
                            .fillMaxWidth()
                    )
                }
            }

            // The null branch above lets the compiler smart-cast here, so isEmpty needs no null
            // check.
            state.userPrograms.isEmpty() -> {
                item(key = "custom_empty") {
                    CustomProgramsEmptyContent(onAddProgramClick = uiListener::onAddUserProgramClick)
                }
            }

            else -> {
                // The header and the rows are separate lazy items, so the header scrolls off on
                // its own instead of staying attached to the first row.
                item(key = "custom_header") {
                    CustomProgramsHeader(onAddProgramClick = uiListener::onAddUserProgramClick)
                }

                val programs = state.userPrograms
                // Keying rows by uuid ties each row's swipe state to its program, so removing or
                // reordering one does not pass an open menu to a neighbour. The index only sets
                // spacing: the first row gets no top padding and every later row gets 16dp.
                itemsIndexed(programs, key = { _, program -> program.item.uuid }) { index, ui ->
                    CustomProgramItem(index = index, ui = ui, uiListener = uiListener)
                }
            }
        }
    }
}

/**
 * Shows classic programs as full-width pages, one image per page, and passes the tapped program to
 * onProgramClick.
 */
@Composable
internal fun ClassicPrograms(
    programs: List<StandardProgram>,
    onProgramClick: (StandardProgram) -> Unit,
) {
    Column(
        modifier = Modifier.padding(top = 70.dp, bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Screen title, followed by the smaller section label below it.
        ValnoTraTopBarTitle(stringResource(id = R.string.programs).uppercase())
        VerticalSpacer(4.dp)
        Text(
            text = stringResource(R.string.classic_up),
            style = textStyles.semibold12.copy(
                letterSpacing = 0.25.em,
                lineHeight = 18.sp
            )
        )
        VerticalSpacer(2.dp)

        // Image height follows the screen width
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        // Recomputed only when the width changes, for example on rotation. A 375dp-wide screen
        // gives 375 × 0.66933334 ≈ 251dp of image height.
        val calculatedHeight = remember(screenWidth) { screenWidth * 0.66933334f }
        // The page count is a lambda, so the pager sees a new list size on recomposition without
        // its state being recreated.
        val pagerState = rememberPagerState(pageCount = { programs.size })
        HorizontalPager(state = pagerState) { index ->
            val program = programs[index]
            // FillWidth scaling with TopCenter alignment and clipToBounds keeps the top of an
            // image that is taller than the computed height and cuts off its bottom.
            Image(
                program.imageId,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(calculatedHeight)
                    .clipToBounds()
                    .clickableWithoutRipple { onProgramClick(program) },
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.FillWidth
            )
        }
    }
}


/**
 * Pager of subscribed programs, which can mix user-made and real-time programs. A dot indicator
 * appears only when there is more than one page.
 */
@Composable
internal fun SubscribedPrograms(
    modifier: Modifier = Modifier,
    programs: List<WorkoutProgramItemUI>,
    onClick: (WorkoutProgramItemUI) -> Unit,
) {
    val pagerState = rememberPagerState { programs.size }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SectionTitle(
            text = stringResource(R.string.subscribed_up),
            modifier = Modifier.minimumInteractiveComponentSize()
        )

        // programs[index] stays in range because the pager's page count is read from this same
        // list.
        HorizontalPager(state = pagerState) { index ->
            val program = programs[index]
            SubscribedProgramPage(program) { onClick(program) }
        }

        // With one subscription the indicator is hidden. AnimatedVisibility animates it in or out
        // when the page count crosses one.
        AnimatedVisibility(visible = pagerState.pageCount > 1) {
            Column(horizontalAlignment = Alignment.Start) {
                VerticalSpacer(14.dp)
                HorizontalPagerIndicator(
                    pagerState,
                    Modifier,
                    4.dp,
                    activeColor = colorBlueGrey,
                    inactiveColor = colorGreyHalf
                )
            }
        }

        VerticalSpacer(12.dp)
    }
}

/**
 * Lays out one subscribed program as three parts. Intensity and title sit on the left, the cover
 * image with progress in the middle, and the percentage on the right. Only the cover responds to
 * taps.
 */
@Composable
private fun SubscribedProgramPage(
    ui: WorkoutProgramItemUI,
    onClick: () -> Unit,
) {
    var programColor by remember {
        mutableStateOf(colorLightOrange)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.width(80.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            IntensityBar(ui.intensity)
            // Titles longer than two lines are cut with an ellipsis, so the 80dp side column holds
            // at most two lines of title.
            Text(
                text = ui.title,
                color = colorBlack,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = textStyles.semibold14
            )
        }

        // The cover source depends on the program type. A user program shows its chosen cover
        // image with the cover's own title drawn over it in white italic. A real-time program
        // shows only its cover URL.
        when (ui) {
            is UserProgramUI -> {
                ProgramImageWithProgress(
                    imageUrl = ui.customCover.imageUrl,
                    imageSize = 130.dp,
                    modifier = Modifier.clickableWithoutRipple(onClick),
                    progress = ui.progress,
                    imageText = ui.customCover.title,
                    imageTextStyle = textStyles.heavy30Italic.copy(color = colorWhite),
                    onProgramColorResolved = { programColor = it }
                )
            }

            is RealTimeProgramUI -> {
                ProgramImageWithProgress(
                    imageUrl = ui.coverUrl,
                    imageSize = 130.dp,
                    modifier = Modifier.clickableWithoutRipple(onClick),
                    progress = ui.progress,
                    onProgramColorResolved = { programColor = it }
                )
            }
        }

        Column(
            modifier = Modifier.width(80.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = stringResource(R.string.progress).uppercase(),
                style = textStyles.bold8.copy(
                    color = colorGrey,
                    letterSpacing = 0.125.em
                )
            )
            // %d needs an integer progress. For example, 25 becomes "25%", because the doubled
            // percent sign prints a literal one.
            Text(
                text = "%d%%".format(ui.progress),
                color = colorBlack,
                style = textStyles.regular24
            )
        }
    }
}


/**
 * Shows a header with a see-all button, then two rows of square covers: two larger cards on top
 * and three smaller ones below. Only the first five programs can appear in this grid.
 */
@Composable
internal fun RealTimePrograms(
    modifier: Modifier = Modifier,
    programs: List<RealTimeProgramUI>,
    onProgramClick: (RealTimeProgramUI) -> Unit,
    onSeeAllClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(
                    start = 30.dp,
                    end = 16.dp
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SectionTitle(stringResource(R.string.rtw_list_title).uppercase())

            IconButton(onClick = onSeeAllClick) {
                Icon(
                    painter = painterResource(R.drawable.ic_com_more_btn),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        }

        // The bottom row uses half the top row's corner radius, 10dp against 20dp, to suit its
        // smaller cards.
        val cornerRadius = 20.dp
        // The ranges are inclusive: 0..1 is two slots and 2..4 is three.
        RealTimeRow(
            programs,
            indexes = 0..1,
            onProgramClick,
            Arrangement.spacedBy(9.dp),
            cornerRadius
        )
        VerticalSpacer(8.dp)
        RealTimeRow(
            programs,
            indexes = 2..4,
            onProgramClick,
            Arrangement.spacedBy(8.dp),
            cornerRadius / 2
        )
    }
}

/**
 * Draws one card for each index in the range, whether or not a program exists there. With three
 * programs, the top row shows indexes 0 and 1, and the bottom row shows index 2 followed by two
 * filler cards.
 */
@Composable
private fun RealTimeRow(
    items: List<RealTimeProgramUI>,
    indexes: IntRange,
    onClick: (RealTimeProgramUI) -> Unit,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(9.dp),
    cardCornerRadius: Dp = 20.dp,
) {
    Row(
        modifier = Modifier.padding(horizontal = 30.dp),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.Top
    ) {
        for (index in indexes) {
            // getOrNull turns an out-of-range index into null instead of throwing, which is what
            // lets a short list fill the fixed slots.
            val program = items.getOrNull(index)
            if (program != null) {
                RealTimeProgramCard(
                    program.coverUrl,
                    cornerRadius = cardCornerRadius,
                    onClick = { onClick(program) },
                )
            } else {
                // Keeps the row layout when there are fewer programs than slots
                RealTimeProgramCard("", cornerRadius = cardCornerRadius, onClick = {})
            }
        }
    }
}

/**
 * Declared on RowScope because weight is only available inside a Row. Every card has weight 1, so
 * the cards in a row share its width equally, and aspectRatio 1 makes each card square. As a
 * result the two-card row has larger cards than the three-card row.
 */
@Composable
private fun RowScope.RealTimeProgramCard(
    imageUrl: String,
    cornerRadius: Dp = 20.dp,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    // The same placeholder drawable is used while loading and on error, so a failed load looks the
    // same as a pending one. Crossfade fades the loaded image in over the placeholder.
    androidx.compose.foundation.Image(
        painter = rememberAsyncImagePainter(
            ImageRequest.Builder(context)
                .data(imageUrl)
                .placeholder(R.drawable.ic_valnotra_placeholder)
                .error(R.drawable.ic_valnotra_placeholder)
                .crossfade(true)
                .allowHardware(false)
                .build()
        ),
        contentDescription = null,
        modifier = Modifier
            .weight(1f)
            .aspectRatio(1f)
            .clip(RoundedCornerShape(cornerRadius))
            .clickableWithoutRipple { onClick() },
        contentScale = ContentScale.Crop
    )
}

/**
 * Shared label style for section titles: semibold12 with 0.25em letter spacing. The classic label
 * copies this style and adds a line height.
 */
@Composable
private fun SectionTitle(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        style = textStyles.semibold12.copy(
            letterSpacing = 0.25.em
        )
    )
}

/**
 * Shown when the user has no programs of their own. It has the section title, an illustration, a
 * short explanation and a secondary button. The button fires the same add-program callback as the
 * header's icon.
 */
@Composable
fun CustomProgramsEmptyContent(
    modifier: Modifier = Modifier,
    onAddProgramClick: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // minimumInteractiveComponentSize gives the title at least touch-target height, matching
        // the height the IconButton brings to the header variant.
        SectionTitle(
            stringResource(R.string.user_program_title).uppercase(),
            Modifier.minimumInteractiveComponentSize()
        )

        Image(
            R.drawable.img_trainers,
            modifier = Modifier
                .padding(start = 35.dp, end = 32.dp)
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        VerticalSpacer(4.dp)
        Text(
            stringResource(R.string.user_program_feature_description),
            modifier = Modifier.padding(horizontal = 50.dp),
            textAlign = TextAlign.Center,
            style = textStyles.semibold14,
        )

        VerticalSpacer(12.dp)
        Button(
            stringResource(R.string.add_program_button),
            type = ButtonType.SECONDARY,
            onClick = onAddProgramClick
        )
    }
}

/**
 * Header used when the user has at least one program. The icon button on the right starts adding
 * another one.
 */
@Composable
fun CustomProgramsHeader(
    modifier: Modifier = Modifier,
    onAddProgramClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .padding(
                start = 30.dp,
                top = 24.dp,
                end = 16.dp
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SectionTitle(stringResource(R.string.user_program_title).uppercase())

        IconButton(onClick = onAddProgramClick) {
            Icon(
                painter = painterResource(R.drawable.ic_com_more_btn),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Wraps one user program in a swipe-to-reveal row whose hidden menu is a red delete button that
 * passes the program to onRemoveUserProgramClick. The swipe callbacks compare the gesture with
 * ui.revealed and call toggleUserProgramReveal only when the two disagree. That way each real
 * change triggers exactly one toggle, and the state object rather than the gesture decides what is
 * shown.
 */
@Composable
internal fun CustomProgramItem(
    modifier: Modifier = Modifier,
    index: Int,
    ui: RevealableUserProgramUI,
    uiListener: ProgramsScreenUiListener
) {
    SwipeToRevealItem(
        modifier = modifier,
        state = ui,
        onExpanded = {
            if (!ui.revealed.value) {
                // Expanding a row that is already marked revealed does nothing. Otherwise the
                // listener flips it to revealed.
                uiListener.toggleUserProgramReveal(ui)
            }
        },
        onCollapsed = {
            if (ui.revealed.value) {
                // The mirror case: collapsing a row that is already hidden does nothing.
                uiListener.toggleUserProgramReveal(ui)
            }
        },
        menu = {
            HorizontalSpacer(2.dp)

            Box(
                modifier = Modifier
                    .width(100.dp)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(10.dp))
                    .background(colorXRedBright)
                    .clickable { uiListener.onRemoveUserProgramClick(ui) },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_delete_trash),
                    contentDescription = null,
                    tint = colorWhite
                )
            }

            HorizontalSpacer(2.dp)
        },
        content = {
            UserProgramListItem(
                modifier = Modifier.padding(top = if (index != 0) 16.dp else 0.dp),
                this,
                onClick = { uiListener.onUserProgramClick(ui) }
            )
        }
    )
}


/**
 * Preview of a single subscribed page holding a real-time program at 25% progress.
 */
@Preview
@Composable
private fun PreviewSubscribedProgramPage() {
    ValnotraTheme {
        SubscribedProgramPage(
            RealTimeProgramUI(
                uuid = "1",
                title = "Mindfulness Challenge",
                description = "Welcome to the Mindfulness Challenge! These next four weeks are going to be focussed on taking things a little bit slower, tuning into our bodies, and focusing on our mental health.This is a combined trainer challenge.",
                intensity = IntensityLevel.Intermediate,
                weeksCount = 5,
                workoutsPerWeek = 4,
                createdAgo = "2h ago".res(),
                isSubscribed = true,
                progress = 25,
                isCompleted = false,
                coverUrl = "https://www.google.com/#q=nullam",
                isNew = false,
            ),
            onClick = {},
        )
    }
}

/**
 * Preview of the whole screen with a default-constructed state and the Empty listener.
 */
@Preview
@Composable
private fun EmptyState() {
    ValnotraTheme {
        ProgramsScreen(ProgramsScreenState(), ProgramsScreenUiListener.Empty)
    }
}

/**
 * The same screen with only the subscribed list filled in, so the subscribed pager has two pages
 * and shows its indicator.
 */
@Preview
@Composable
private fun Preview() {
    ValnotraTheme {
        ProgramsScreen(
            ProgramsScreenState(
                                subscribedPrograms = fakeSubscribedPrograms(),
            ),
            ProgramsScreenUiListener.Empty
        )
    }
}

/**
 * Returns one program of each subscribed type, so both cover branches of SubscribedProgramPage
 * render in a preview. Their progress values are 25 and 75.
 */
private fun fakeSubscribedPrograms(): List<WorkoutProgramItemUI> {
    return listOf(
        RealTimeProgramUI(
            uuid = "1",
            title = "Mindfulness Challenge",
            description = "Welcome to the Mindfulness Challenge! These next four weeks are going to be focussed on taking things a little bit slower, tuning into our bodies, and focusing on our mental health.This is a combined trainer challenge.",
            intensity = IntensityLevel.Intermediate,
            weeksCount = 5,
            workoutsPerWeek = 4,
            createdAgo = "2h ago".res(),
            isSubscribed = true,
            progress = 25,
            isCompleted = false,
            coverUrl = "https://www.google.com/#q=nullam",
            isNew = false,
        ),
        UserProgramUI(
            uuid = "2",
            title = "Lower body focus",
            description = "This lower body workout focuses on strengthening the legs and glutes with exercises like squats, lunges, and deadlifts. It aims to enhance muscle tone, stability, and overall strength.",
            intensity = IntensityLevel.Advanced,
            weeksCount = 4,
            workoutsPerWeek = 3,
            createdAgo = "2w ago".res(),
            isSubscribed = true,
            progress = 75,
            isCompleted = false,
            workoutsCount = 5,
            customCover = UserProgramUI.Cover(
                title = "LBF",
                imageUrl = ""
            ),
            sharedFrom = "from Olivia".res()
        )
    )
}
