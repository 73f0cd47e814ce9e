/*
 * Renders a workout detail screen from a YouTubeWorkoutStateUI and reports back, video and note
 * taps through a YouTubeWorkoutScreenUIListener. YouTubeWorkoutScreen puts a black top bar with
 * the workout header into a Scaffold, then switches between an empty box while state.workout is
 * null and WorkoutContent once it is set. WorkoutContent stacks level, date, categories, the video
 * thumbnail, a row of info chips, comments and the note in one scrolling column, using the private
 * helpers below for each piece. Data only flows in through state; the only output is the listener
 * callbacks.
 */
package nz.co.valnotra.ui.youtube.workout

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.updateBounds
import coil.compose.AsyncImage
import coil.request.ImageRequest
import java.util.Calendar
import nz.co.valnotra.R
import nz.co.valnotra.m.network.strongHer.entity.ApiRTWCategory
import nz.co.valnotra.m.network.strongHer.entity.ApiRTWEquipment
import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo
import nz.co.valnotra.ui.compose.components.ValnoTraTopBar
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarNavButton
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarTitle
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.components.VerticalSpacer
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.colorGreyHalf
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.colorYellow
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.ui.youtube.composables.WorkoutLevel
import nz.co.valnotra.ui.youtube.entity.YouTubeWorkoutNoteItem

/**
 * Stateless entry point: everything shown comes from state, and the only side effects are calls on
 * uiListener.
 */
@Composable
fun YouTubeWorkoutScreen(
    state: YouTubeWorkoutStateUI,
    uiListener: YouTubeWorkoutScreenUIListener
) {
    // The title uses orEmpty, so while the workout is still null the bar shows a blank title.
    Scaffold(
        topBar = {
            ValnoTraTopBar(
                backgroundColor = colorBlack,
                contentColor = colorWhite,
                startContent = {
                    ValnoTraTopBarNavButton(onClick = { uiListener.onBackClick() })
                },
                centerContent = {
                    ValnoTraTopBarTitle(
                        state.workout?.header.orEmpty(),
                        modifier = Modifier.widthIn(max = 250.dp)
                    )
                }
            )
        },
        backgroundColor = colorBlack
    ) { padding ->
        AnimatedContent(
            targetState = state.workout == null,
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            label = "content"
        ) { isLoading ->
            if (isLoading) {
                // The target state is a Boolean, so the transition runs only when workout switches
                // between null and non-null. Later changes to a loaded workout just recompose
                // WorkoutContent without animating.
                Box(
                    modifier = Modifier.fillMaxSize()
                )
            } else {
                // WorkoutContent reads state.workout again itself, so it stays safe to call
                // directly even though this branch only runs when the workout is set.
                WorkoutContent(
                    state,
                    uiListener
                )
            }
        }
    }
}

/**
 * Lays out the loaded workout; if state.workout is null the column stays empty.
 */
@Composable
@OptIn(ExperimentalLayoutApi::class)
internal fun WorkoutContent(
    state: YouTubeWorkoutStateUI,
    uiListener: YouTubeWorkoutScreenUIListener
) {
    // Modifier order matters here: the horizontal padding sits outside verticalScroll, so the side
    // margins stay fixed. The top and bottom padding sits inside the scroll, so it moves with the
    // content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp)
            .verticalScroll(rememberScrollState())
            .padding(top = 4.dp, bottom = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Copying the property into a local lets the compiler smart-cast it to non-null inside the
        // if block.
        val workout = state.workout
        if (workout != null) {
            WorkoutLevel(level = workout.level)
            VerticalSpacer(height = 8.dp)
            Text(
                workout.date,
                color = colorGrey,
                maxLines = 1,
                style = textStyles.semibold14
            )
            // The categories line and its 4dp spacer are both skipped when the text is empty, so
            // no blank gap is left.
            if (workout.categories.isNotEmpty()) {
                VerticalSpacer(height = 4.dp)
                Text(
                    workout.categories,
                    color = colorGrey,
                    maxLines = 1,
                    style = textStyles.semibold14
                )
            }

            VerticalSpacer(height = 32.dp)

            WorkoutVideoImage(
                url = workout.imageUrl,
                onClick = uiListener::onVideoClick
            )

            // FlowRow wraps chips onto a new line when they don't fit the width; spacedBy only
            // adds the 12dp gap between chips on the same line.
            FlowRow(
                modifier = Modifier.padding(top = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                SubItem(R.drawable.ic_rtw_timer, "${workout.durationMin} min")
                // An empty equipments string is replaced by the localized no-equipment text, so
                // this chip is always shown, e.g. "" shows R.string.no_equipment.
                SubItem(
                    R.drawable.ic_rtw_equipment, workout.equipments
                        .ifEmpty { stringResource(id = R.string.no_equipment) }
                )
                if (workout.noRepeats) {
                    SubItem(R.drawable.ic_no_repeats, stringResource(id = R.string.no_repeats))
                }
            }

            VerticalSpacer(height = 32.dp)

            // The comments block and its trailing spacer appear only when the list has at least
            // one entry.
            if (workout.comments.isNotEmpty()) {
                Comments(workout.comments)
                VerticalSpacer(height = 10.dp)
            }

            // state.note may be null; Note then shows its add-notes prompt instead of note text.
            Note(
                state.note, uiListener::onEditNoteClick,
            )
            VerticalSpacer(72.dp)
        }
    }
}

/**
 * Shows a 16:9 thumbnail with a centered play icon; tapping anywhere in the box calls onClick.
 */
@Composable
private fun WorkoutVideoImage(
    url: String,
    onClick: () -> Unit
) {
    // One radius is used for the outer clip, the image clip and the drawn outline, so all three
    // corners line up.
    val shapeCorner = 12.dp
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(shapeCorner))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // The same placeholder drawable is shown while loading and on failure.
        // allowHardware(false) asks Coil for a non-hardware bitmap.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(url)
                .placeholder(R.drawable.ic_valnotra_placeholder)
                .error(R.drawable.ic_valnotra_placeholder)
                .allowHardware(false)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 6.dp)
                .fillMaxWidth()
                .aspectRatio(16 / 9f)
                .clip(RoundedCornerShape(shapeCorner))
                .drawBehind {
                    // thin rounded outline around the thumbnail
                    val radius = shapeCorner.toPx()
                    // The outline is a 1dp stroke converted to pixels for the current density, in
                    // grey at 30% alpha.
                    drawRoundRect(
                        color = colorGrey.copy(alpha = 0.3f),
                        cornerRadius = CornerRadius(radius, radius),
                        style = Stroke(width = 1.dp.toPx())
                    )
                },
            contentScale = ContentScale.Crop
        )
        // The icon is declared after the thumbnail, so it draws on top of it. The click is handled
        // by the parent Box, so tapping the icon and tapping the thumbnail do the same thing.
        Image(
            painter = painterResource(R.drawable.ic_rtw_play_large),
            contentDescription = "play",
            modifier = Modifier
                .size(72.dp)
                .align(Alignment.Center)
        )
    }
}

/**
 * One info chip: an 18dp icon tinted white, 4dp from its label, aligned to the top so a wrapped
 * label grows downward from the icon.
 */
@Composable
private fun SubItem(iconId: Int, text: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(iconId),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            colorFilter = ColorFilter.tint(colorWhite)
        )
        Text(
            text,
            color = colorWhite,
            style = textStyles.semibold14
        )
    }
}

/**
 * Shows a fixed round avatar above one speech-bubble text per comment, spaced 4dp apart.
 */
@Composable
private fun Comments(comments: List<String>) {
    Column(horizontalAlignment = Alignment.Start) {
        // The avatar comes from a fixed remote image, not from the comments. No placeholder is
        // set, so the space stays empty until it loads.
        AsyncImage(
            model = "https://cdn.example/files/avatar.jpg",
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 6.dp)
                .size(45.dp)
                .clip(CircleShape)
        )
        VerticalSpacer(12.dp)

        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            for (comment in comments) {
                // The bubble drawable is fetched while composing each comment. It is sized at draw
                // time, so each bubble fits its own text.
                val bgImage = ContextCompat.getDrawable(LocalContext.current, R.drawable.ic_gratitude_shape)
                // Padding order shapes the bubble: end 6dp comes before drawBehind, so the bubble
                // is 6dp narrower than the row. The padding after it insets the text by 30dp
                // start, 24dp end and 20dp vertically. E.g. a 300px row gives a 300px minus 6dp
                // bubble, and the text is narrower by another 54dp.
                Text(
                    text = comment,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 6.dp)
                        .drawBehind {
                            // Bounds are reset on every draw, so the bubble stretches to the
                            // Text's current size. If the resource lookup returned null, nothing
                            // is drawn.
                            bgImage?.updateBounds(0, 0, size.width.toInt(), size.height.toInt())
                            bgImage?.draw(drawContext.canvas.nativeCanvas)
                        }
                        .padding(start = 30.dp, end = 24.dp)
                        .padding(vertical = 20.dp),
                    color = colorGreyHalf,
                    style = textStyles.semibold16,
                )
            }
        }
    }
}

/**
 * Shows the note text in a yellow reply bubble, or a localized add-notes prompt when there is no
 * text. Tapping either calls onClick without a ripple.
 */
@Composable
fun Note(item: YouTubeWorkoutNoteItem?, onClick: () -> Unit) {
    val context = LocalContext.current
    // remember with no keys keeps one drawable for as long as this composable stays in the
    // composition.
    val drawable =
        remember { ContextCompat.getDrawable(context, R.drawable.ic_reply_shape) }
    val note = item?.text
    // The animation is keyed on the text itself, so a null note and an empty note look the same.
    // The content animates whenever the text changes, including between the prompt and real text.
    AnimatedContent(note.orEmpty(), label = "") {
        // The prompt gets 10dp vertical padding and real text gets 20dp, so an empty note takes up
        // a shorter bubble.
        val showAddNote = it.isEmpty()
        Text(
            text = if (showAddNote) stringResource(R.string.add_notes) else it,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 6.dp)
                .drawBehind {
                    // Same per-draw sizing as the comment bubbles: the bubble covers the Text
                    // minus its 6dp start margin.
                    drawable?.updateBounds(0, 0, size.width.toInt(), size.height.toInt())
                    drawable?.draw(drawContext.canvas.nativeCanvas)
                }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                )
                .padding(start = 24.dp, end = 30.dp)
                .padding(vertical = if (showAddNote) 10.dp else 20.dp),
            color = colorYellow,
            style = textStyles.semibold16,
        )
    }
}

/**
 * Builds a sample ApiYouTubeVideo with positional arguments and maps it with toYouTubeWorkoutItem,
 * so the preview goes through the same conversion as real data.
 */
@Preview(name = "With Video", showBackground = true)
@Composable
private fun PreviewVideo() {
    val time = Calendar.getInstance().apply {
        set(2024, 6, 12)
    }.time
    val rtwWorkout = ApiYouTubeVideo(
        "uuid", true, time, "full body strength",
        "Mock workout description\n\n Second line", "", 30, true, 2, "",
        emptyList<ApiRTWEquipment>(),
        listOf(ApiRTWCategory("", "abs")),
        time, time
    )
    ValnotraTheme {
        YouTubeWorkoutScreen(
            YouTubeWorkoutStateUI(rtwWorkout.toYouTubeWorkoutItem()),
            mockUIListener
        )
    }
}

@Preview(name = "Light", showBackground = true)
@Composable
private fun PreviewLoading() {
    ValnotraTheme { }
}

/**
 * A listener whose callbacks do nothing, so screens can be previewed without real navigation or
 * note editing.
 */
internal val mockUIListener = object : YouTubeWorkoutScreenUIListener {
    override fun onBackClick() = Unit
    override fun onEditNoteClick() = Unit
    override fun onVideoClick() = Unit
}
