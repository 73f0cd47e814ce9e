/*
 * Renders a classic workout program screen: a black scaffold whose fixed top area holds a top bar
 * and a week calendar, above a white, rounded-top lazy list of program items. All data comes in
 * through ClassicProgramStateUI, and all user actions go out through
 * ClassicProgramScreenUiListener. The three top-bar slots each build a helper object from one of
 * those two inputs and invoke it. A LaunchedEffect keyed on the scrollDown value hands the
 * remembered list state to classicProgramScrollDown. WeekHeader and ClassicWorkoutItem are
 * standalone public rows that report taps through an onClick callback.
 */
package nz.co.valnotra.ui.workouts.classic

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.HorizontalSpacer
import nz.co.valnotra.ui.compose.components.ValnoTraTopBar
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.components.VerticalSpacer
import nz.co.valnotra.ui.compose.components.clickableWithoutRipple
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.ui.workouts.compose.WeekCalendar
import nz.co.valnotra.utils.dpToPx
import nz.co.valnotra.utils.string

@Composable
fun ClassicProgramScreen(
    state: ClassicProgramStateUI,
    uiListener: ClassicProgramScreenUiListener,
) {
    // Both the background and content colors are black, so the area around the white list's
    // rounded top corners shows black.
    Scaffold(
        topBar = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ValnoTraTopBar(
                    backgroundColor = colorBlack,
                    contentColor = colorWhite,
                    startContent = { classicProgramTopBarNavigation(uiListener) },
                    centerContent = { classicProgramTopBarTitle(state) },
                    endContent = { classicProgramTopBarActions(uiListener) },
                )
                VerticalSpacer(18.dp)
                // The calendar sits in the topBar slot rather than in the list, so it stays in
                // place while the list scrolls.
                WeekCalendar(days = state.weekDays)
                VerticalSpacer(24.dp)

            }
        },
        backgroundColor = colorBlack,
        contentColor = colorBlack,
        content = { pv ->
            val listState = rememberLazyListState()

            LaunchedEffect(state.scrollDown.value) {
                // The effect runs once on first composition and again whenever
                // state.scrollDown.value changes, cancelling any scroll still running from the
                // previous key; listState is remembered, so each run acts on the same list.
                classicProgramScrollDown(state, listState, uiListener)
            }

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(pv)
                    .background(
                        colorWhite,
                        RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp))
                    .clip(RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)),
                state = listState,
                contentPadding = PaddingValues(bottom = 60.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The list content is built from the same state and listener the screen received,
                // so no extra data flows into the list here.
                classicProgramItems(
                    state,
                    uiListener,
                )
            }
        }
    )
}

// ================================ UI COMPONENTS ==================================================
@Composable
private fun RowScope.classicProgramTopBarNavigation(uiListener: ClassicProgramScreenUiListener) =
    with(ClassicProgramScreenNavButton(uiListener)) { invoke() }

/**
 * Like the other two slot helpers, this builds a new wrapper object on every recomposition and
 * calls its invoke inside the top bar's RowScope.
 */
@Composable
private fun RowScope.classicProgramTopBarTitle(state: ClassicProgramStateUI) =
    with(ClassicProgramScreenTitle(state)) { invoke() }

/**
 * The actions slot receives only the listener, so it can report taps but cannot read screen state.
 */
@Composable
private fun RowScope.classicProgramTopBarActions(uiListener: ClassicProgramScreenUiListener) =
    with(ClassicProgramScreenSettingsButton(uiListener)) { invoke() }

@Composable
fun WeekHeader(
    modifier: Modifier = Modifier,
    currentWeek: Int,
    onClick: () -> Unit,
) {
    // The horizontal padding comes before the click modifier, so it stays outside the tappable
    // area; the top 46dp and bottom 28dp come after it, so they fall inside the tappable area.
    Row(
        modifier = modifier
            .padding(horizontal = 10.dp)
            .clickableWithoutRipple {
                onClick()
            }
            .padding(top = 46.dp, bottom = 28.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The week number is formatted into the week_formatted resource and uppercased, so
        // currentWeek 3 shows that resource text with 3 inserted.
        Text(
            text = stringResource(R.string.week_formatted, currentWeek).uppercase(),
            style = textStyles.black12.copy(letterSpacing = 0.25f.em)
        )
        HorizontalSpacer(4.dp)
        Text(
            text = stringResource(R.string.schedule).uppercase(),
            style = textStyles.semibold12.copy(letterSpacing = 0.25f.em)
        )
        HorizontalSpacer(8.dp)
        // The icon is decorative, so a null contentDescription keeps accessibility services from
        // announcing it.
        Icon(
            painter = painterResource(id = R.drawable.dropdown_silver_tree),
            contentDescription = null,
            tint = colorBlack
        )
    }
}

@Composable
fun ClassicWorkoutItem(
    modifier: Modifier = Modifier,
    item: ClassicWorkoutItemUI,
    onClick: () -> Unit,
) {
    // The 20dp start padding is applied before the click modifier, so that leading strip does not
    // respond to taps.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 20.dp)
            .clickableWithoutRipple {
                onClick()
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Completed items load imageBackgroundCompleted and are drawn at half alpha. The request
        // size is the screen width by 168dp converted to pixels, matching the 168dp display
        // height. allowHardware(false) makes Coil produce software bitmaps, and a failed load
        // shows the placeholder drawable.
        Image(
            painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(
                        if(item.isCompleted) item.imageBackgroundCompleted else item.imageBackground
                    )
                    .size(LocalConfiguration.current.screenWidthDp.dpToPx, 168.dpToPx)
                    .crossfade(true)
                    .allowHardware(false)
                    .error(R.drawable.bg_classic_workout_placeholder)
                    .build(),
                contentScale = ContentScale.FillHeight
            ),
            contentDescription = null,
            modifier = Modifier
                .height(168.dp)
                .align(Alignment.CenterStart)
                .alpha(if(item.isCompleted) 0.5f else 1f),
            alignment = Alignment.CenterStart,
            contentScale = ContentScale.FillHeight,
        )
        // The text column is pinned to the bottom-start of the box, so it overlays the lower part
        // of the image.
        Column(
            modifier = Modifier
                .padding(
                    start = 24.dp,
                    end = 24.dp,
                    top = 13.dp,
                    bottom = 13.dp
                )
                .align(Alignment.BottomStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title color follows isLightBackground, so black text is used on light images and
            // white on dark ones.
            Text(
                text = item.title.uppercase(),
                color = if(item.isLightBackground) colorBlack else colorWhite,
                style = textStyles.heavy36Italic
            )
            // Both values pass through the string() helper and are uppercased. They are then
            // joined by a bullet with two spaces on each side, and this line takes no explicit
            // color.
            val weekDay = item.weekDayText.string().uppercase()
            val duration = item.duration.string().uppercase()
            Text(
                text = "$weekDay  •  $duration",
                style = textStyles.bold8.copy(letterSpacing = 0.25f.em)
            )
        }
    }
}

//=========================== PREVIEW =============================================================
@Preview
@Composable
private fun Preview() {
    // The preview renders only an empty theme, so it shows no screen content.
    ValnotraTheme {
    }
}
