/*
 * Renders a workout detail screen in Compose from an RTWDetailStateUI and sends every tap to an
 * RtwDetailScreenUiListener. RTWDetailScreen puts a black Scaffold around RTWDetailContent, which
 * stacks a video card, the workout info and a note inside one vertical scroll. The video and info
 * sections read state.workout and draw nothing while it is null, so only the spacers and the note
 * prompt remain. Values read through .value, such as bookmarked, liked, likesCount and
 * videoDownloadState, are read during composition, so changes to them recompose the parts that
 * read them. User actions change nothing here; they go only through the listener.
 */
package nz.co.valnotra.ui.rtw.rtw_detail

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.DownloadState
import nz.co.valnotra.ui.compose.components.HorizontalSpacer
import nz.co.valnotra.ui.compose.components.VerticalSpacer
import nz.co.valnotra.ui.compose.components.clickableWithoutRipple
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.colorValnotraMint
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.colorYellow
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.ui.rtw.entity.RTWorkoutStateUI
import nz.co.valnotra.ui.rtw.entity.WorkoutNoteStateUI
import nz.co.valnotra.ui.youtube.composables.WorkoutLevel
import nz.co.valnotra.utils.pluralWithArgs
import nz.co.valnotra.utils.string

@Composable
fun RTWDetailScreen(
    state: RTWDetailStateUI, uiListener: RtwDetailScreenUiListener
) {
    // The Scaffold's paddingValues are applied to the AnimatedContent, so the content stays inside
    // the area the Scaffold reserves.
    Scaffold(
        backgroundColor = colorBlack
    ) { paddingValues ->
        AnimatedContent(
            targetState = state.workout == null,
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues), label = "content"
        ) {
            // The lambda ignores its target flag and renders from the outer state. The transition
            // runs only when workout switches between null and non-null, fading the sparse layout
            // into the full one.
            RTWDetailContent(state, uiListener)
        }
    }
}

@Composable
internal fun RTWDetailContent(
    state: RTWDetailStateUI,
    uiListener: RtwDetailScreenUiListener,
) {
    // rememberScrollState keeps the scroll offset across recompositions, so state updates such as
    // a like count change do not jump the list back to the top.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Leaves a fixed 56dp gap above the video card.
        VerticalSpacer(56.dp)
        VideoContent(state, uiListener)
        VerticalSpacer(20.dp)
        WorkoutInfoContent(state, uiListener)
        // The note is composed even when workout is null, so the note prompt can show before the
        // workout loads.
        Note(
            modifier = Modifier.padding(24.dp),
            note = state.note,
            onClick = uiListener::onNoteClick
        )
        VerticalSpacer(48.dp)
    }
}

@Composable
private fun VideoContent(
    state: RTWDetailStateUI,
    uiListener: RtwDetailScreenUiListener
) {
    // Nothing is emitted for a null workout; inside the block it is the non-null workout.
    state.workout?.let {
        // Box draws its children in order, so each later child sits on top of the ones before it:
        // image, play button, gradient, back button, download button, level and bookmark.
        Box(modifier = Modifier.padding(horizontal = 10.dp), contentAlignment = Alignment.TopStart) {
            // The placeholder shows both while loading and when the load fails. aspectRatio takes
            // width over height, so a card 368dp wide becomes about 368 / 0.7717391 ≈ 476.8dp
            // tall. clip comes before clickable, so the touch feedback is bounded by the rounded
            // corners.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(it.imageUrl)
                    .placeholder(R.drawable.ic_valnotra_placeholder)
                    .error(R.drawable.ic_valnotra_placeholder)
                    .allowHardware(false)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.7717391f)
                    .clip(RoundedCornerShape(12.dp))
                    .clickable {
                        // Tapping the image or the centred play button reaches the same
                        // onVideoClick callback.
                        uiListener.onVideoClick()
                    },
                contentScale = ContentScale.Crop
            )
            IconButton(
                onClick = uiListener::onVideoClick,
                modifier = Modifier.align(Alignment.Center)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_youtube_play_button),
                    contentDescription = null,
                    Modifier.size(72.dp),
                )
            }
            // Fades from transparent to 50% black across the bottom 60dp. It is drawn before the
            // level and bookmark icons, so they sit on the darker strip.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .align(Alignment.BottomCenter)
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent, colorBlack
                                    .copy(alpha = 0.5f)
                            )
                        )
                    )
            )
            IconButton(
                onClick = uiListener::onBackClick,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 6.dp, top = 4.dp)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_back_arrow_white),
                    contentDescription = null,
                    Modifier.size(36.dp),
                )
            }
            // minimumInteractiveComponentSize enlarges the button to the minimum touch target size
            // before the padding is applied. Reading videoDownloadState.value here ties
            // recomposition to download progress.
            DownloadVideoButton(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .minimumInteractiveComponentSize()
                    .padding(top = 4.dp, end = 6.dp),
                downloadState = state.videoDownloadState.value,
                onClick = uiListener::onDownloadClick
            )
            // The white empty-icon variant is passed so that unfilled difficulty marks stay
            // visible on the photo.
            WorkoutLevel(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 16.dp, bottom = 18.dp),
                level = it.level,
                emptyIcon = R.drawable.ic_difficulty_empty_white
            )
            IconButton(
                onClick = uiListener::onBookmarkClick,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 6.dp, bottom = 4.dp)
            ) {
                // The filled or empty heart is chosen from bookmarked.value on each recomposition.
                // The tint is always white, whichever drawable is used.
                Icon(
                    painter = painterResource(id = if (it.bookmarked.value) R.drawable.ic_rtw_like_filled else R.drawable.ic_rtw_like_empty_white),
                    contentDescription = null,
                    Modifier.size(24.dp),
                    tint = colorWhite
                )
            }
        }
    }
}

@Composable
fun WorkoutInfoContent(state: RTWDetailStateUI, uiListener: RtwDetailScreenUiListener) {
    // This whole section is skipped while workout is null, so the title, stats and interactions
    // appear together once the workout is set.
    state.workout?.let {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is upper-cased for display only; 0.2em adds letter spacing equal to a
            // fifth of the font size.
            Text(
                modifier = Modifier.padding(horizontal = 30.dp),
                text = it.title.uppercase(),
                color = colorWhite,
                style = textStyles.bold20.copy(
                    letterSpacing = 0.2f.em
                )
            )

            // viewsCount is used twice, once to pick the plural form and once as the format
            // argument, and string() turns the result into text. That text is joined to createdAt
            // with a bullet padded by four spaces on each side.
            Text(
                modifier = Modifier
                    .padding(horizontal = 30.dp)
                    .padding(top = 8.dp),
                text = "${(R.plurals.workouts_views.pluralWithArgs(it.viewsCount, listOf(it.viewsCount))).string()}    •    ${it.createdAt}",
                color = colorGrey,
                style = textStyles.semibold14
            )

            Text(
                modifier = Modifier
                    .padding(horizontal = 30.dp)
                    .padding(top = 4.dp),
                text = it.categoriesString,
                color = colorGrey,
                style = textStyles.semibold14
            )

            // AdditionalInfo gets weight 1f, so it is measured after InteractionsContent and takes
            // only the width left over. Long equipment text therefore ellipsizes instead of
            // pushing the buttons off the row.
            Row(
                modifier = Modifier.padding(start = 30.dp, top = 24.dp, end = 28.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                AdditionalInfo(
                    modifier = Modifier.weight(weight = 1f),
                    workout = it
                )
                InteractionsContent(uiListener = uiListener, workout = it)
            }
        }
    }
}

@Composable
fun AdditionalInfo(modifier: Modifier = Modifier, workout: RTWorkoutStateUI) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // durationMin is shown as a number with a fixed " min" suffix, so 45 becomes "45 min".
        SubItem(
            iconId = R.drawable.ic_rtw_timer,
            text = "${workout.durationMin} min"
        )
        VerticalSpacer(6.dp)
        SubItem(
            iconId = R.drawable.ic_rtw_equipment,
            text = workout.equipmentString
        )
    }
}

@Composable
private fun SubItem(@DrawableRes iconId: Int, text: String) {
    // Top alignment keeps the 18dp icon level with the top of the text line.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(id = iconId),
            contentDescription = null,
            Modifier.size(18.dp),
            tint = colorWhite
        )
        // spacedBy(4.dp) also adds a gap on each side of this spacer, so icon and text end up 4 +
        // 4 + 4 = 12dp apart.
        HorizontalSpacer(4.dp)
        // A single line with an ellipsis keeps every SubItem one row tall whatever the length of
        // the equipment text.
        Text(
            text = text,
            color = colorWhite,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyles.semibold14
        )
    }
}

@Composable
fun InteractionsContent(
    modifier: Modifier = Modifier,
    workout: RTWorkoutStateUI,
    uiListener: RtwDetailScreenUiListener
) {
    // Like, dislike and comments are laid out left to right, 20dp apart, with no weight, so the
    // row takes only the width they need.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.Top
    ) {
        // liked.value and likesCount.value are read here, so toggling a like recomposes both the
        // colour and the number. The dislike item below follows the same rule with its own pair of
        // values.
        InteractionItem(
            iconResId = R.drawable.ic_rtw_thumbs_up,
            text = workout.likesCount.value.toString(),
            onClick = uiListener::onLikeClick,
            highlighted = workout.liked.value
        )
        InteractionItem(
            iconResId = R.drawable.ic_rtw_thumbs_down,
            text = workout.dislikesCount.value.toString(),
            onClick = uiListener::onDislikeClick,
            highlighted = workout.disliked.value
        )
        // The displayed count is commentsCount as is, so a workout with 0 comments shows "0"
        // and one with 7 shows "7".
        InteractionItem(
            iconResId = R.drawable.ic_message_chat,
            text = workout.commentsCount.toString(),
            onClick = uiListener::onCommentsClick,
            highlighted = false
        )
    }
}

/**
 * By default a highlighted item is white and any other item is mint. Both colours can be
 * overridden per call.
 */
@Composable
fun InteractionItem(
    @DrawableRes iconResId: Int,
    text: String,
    onClick: () -> Unit,
    highlighted: Boolean,
    highlightedColor: Color = colorWhite,
    color: Color = colorValnotraMint
) {
    // The colour is recomputed only when highlighted changes; otherwise the remembered value is
    // reused.
    val interactionColor = remember(highlighted) {
        if (highlighted) highlightedColor else color
    }
    // The clickable modifier sits on the Column, so a tap on either the icon or the count triggers
    // onClick.
    Column(
        modifier = Modifier.clickableWithoutRipple(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = interactionColor,
        )
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = text,
            color = interactionColor,
            style = textStyles.black12
        )
    }
}

@Composable
fun Note(modifier: Modifier = Modifier, note: WorkoutNoteStateUI?, onClick: () -> Unit) {
    val context = LocalContext.current
    // The drawable is loaded once when Note enters composition and reused for every draw. If
    // getDrawable returns null, the note is drawn with no background.
    val bgImage: Drawable? = remember {
        ContextCompat.getDrawable(context, R.drawable.ic_reply_shape)
    }
    val text = note?.text
    // The target is the text or "", so a null note and an empty note both show the add-notes
    // prompt, and the animation runs only when the text itself changes. The outer start padding of
    // 6dp insets the background. The inner padding is 10dp vertically for the short prompt and
    // 20dp when a note is shown.
    AnimatedContent(
        targetState = text.orEmpty(),
        modifier = modifier,
        label = ""
    ) { text ->
        Text(
            text = text.ifEmpty { stringResource(id = R.string.add_notes) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 6.dp)
                .drawBehind {
                    // Stretch the reply-shaped drawable over the whole note area
                    bgImage?.let { image ->
                        image.setBounds(0, 0, size.width.toInt(), size.height.toInt())
                        // The same Drawable instance is shared across draws, so its bounds are
                        // reset to the current size before each draw and track any change in the
                        // note's height.
                        image.draw(drawContext.canvas.nativeCanvas)
                    }
                }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                )
                .padding(
                    vertical = if (text.isEmpty()) 10.dp else 20.dp,
                    horizontal = 30.dp
                ),
            color = colorYellow,
            style = textStyles.semibold16
        )
    }
}

/**
 * Every state except Downloaded leaves the button enabled, so a finished download ignores taps
 * while other states pass them to onClick.
 */
@Composable
fun DownloadVideoButton(
    modifier: Modifier = Modifier,
    downloadState: DownloadState,
    onClick: () -> Unit
) {
    // The content is swapped only when the new downloadState is not equal to the old one. The old
    // and new icons then cross-fade at the same time rather than one after the other.
    AnimatedContent(
        targetState = downloadState,
        modifier = modifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "downloadVideoButton"
    ) { downloadState ->
        IconButton(
            onClick = onClick,
            enabled = downloadState !is DownloadState.Downloaded,
        ) {
            DownloadVideoIcon(downloadState)
        }
    }
}

@Preview
@Composable
private fun Preview() {
    ValnotraTheme {
    }
}
