/*
 * Draws a workout's comment thread: a top bar, a scrolling list of comments and a bottom bar where
 * the user types a comment or a reply. Data comes in through RTWCommentsStateUI and its observable
 * values (scroll target, draft text, reply target, draft validity, each row's revealed flag).
 * Every user action goes out through RTWCommentsScreenUIListener, and nothing here changes that
 * state directly. Comment rows swipe open to show a reply action, plus a delete action when the
 * comment allows it. The input bar shows a "replying to" banner while a reply target is set, and a
 * send button only while the draft is valid.
 */
package nz.co.valnotra.ui.rtw.comments

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.updateBounds
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.RTWTrainer
import nz.co.valnotra.ui.compose.isKeyboardVisible
import nz.co.valnotra.ui.compose.components.ValnotraTextField
import nz.co.valnotra.ui.compose.components.clickableWithoutRipple
import nz.co.valnotra.ui.compose.components.SwipeToRevealItem
import nz.co.valnotra.ui.compose.components.HorizontalSpacer
import nz.co.valnotra.ui.compose.components.VerticalSpacer
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.components.ValnoTraTopBar
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorDuckEggBlue
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.colorMossGreen
import nz.co.valnotra.ui.compose.theme.colorPuertoRico
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.colorXGreenBright
import nz.co.valnotra.ui.compose.theme.colorXRedBright
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.ui.rtw.entity.RTWCommentStateUI
import nz.co.valnotra.ui.rtw.entity.RTWCommentUserStateUI
import nz.co.valnotra.ui.rtw.entity.RTWorkoutStateUI
import nz.co.valnotra.ui.rtw.entity.avatarUrl
import nz.co.valnotra.ui.rtw.entity.fullName
import nz.co.valnotra.utils.string
import nz.co.valnotra.utils.withArgs
import nz.co.valnotra.utils.consume
import nz.co.valnotra.utils.res

/**
 * Builds the whole screen from the given state. The top bar and the list content come from helpers
 * that return lambdas, which are called at once with the current receiver scope.
 */
@Composable
fun RTWCommentsScreen(
    state: RTWCommentsStateUI,
    uiListener: RTWCommentsScreenUIListener,
) {
    Scaffold(
        topBar = {
            ValnoTraTopBar(
                startContent = { TopBarNavButtonContent(uiListener)(this) },
                centerContent = { TopBarTitleContent(state)(this) }
            )
        },
        bottomBar = {
            CommentInputField(ui = state, listener = uiListener)
        },
    ) { pv ->
        val listState = rememberLazyListState()
        // Keyed on the scroll target value, so the effect runs again only when that value changes,
        // and a change cancels any run still in progress. Setting the same target twice in a row
        // does not scroll again.
        LaunchedEffect(state.scrollTo.value) {
            scrollToComment(state, listState, uiListener)
        }
        // The Scaffold padding pv keeps rows clear of the top and bottom bars. The content padding
        // adds 32dp above the first row and 60dp below the last.
        LazyColumn(
            modifier = Modifier.padding(pv),
            state = listState,
            contentPadding = PaddingValues(top = 32.dp, bottom = 60.dp),
        ) {
            // The helper returns a function on the lazy list scope, which is applied to this
            // LazyColumn's scope to emit the rows.
            CommentsListContent(state, uiListener)(this)
        }
    }
}

/**
 * Shows the workout header: the trainer's avatar, name and creation date above the description
 * text, drawn over a shaped background.
 */
@Composable
internal fun RTWDescriptionItem(modifier: Modifier = Modifier, ui: RTWorkoutStateUI) {
    // The trainer is looked up once when this item enters composition. remember has no key, so
    // later recompositions reuse the first result even if ui.trainer changes. A null result gives
    // null image data and an empty name below.
    val trainer = remember { RTWTrainer.fromApiName(ui.trainer) }
    val context = LocalContext.current
    // The background drawable is loaded once and kept across recompositions. Each draw pass then
    // resizes and paints the same instance.
    val bgImage = remember {
        ContextCompat.getDrawable(context, R.drawable.ic_gratitude_shape)
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
        ) {
            // Loaded images are kept out of hardware bitmaps. The empty-avatar drawable shows
            // while loading and on failure.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(trainer?.avatarUrl())
                    .placeholder(R.drawable.ic_avatar_empty)
                    .error(R.drawable.ic_avatar_empty)
                    .allowHardware(false)
                    .build(),
                modifier = Modifier
                    .size(45.dp)
                    .clip(CircleShape),
                contentDescription = null
            )
            HorizontalSpacer(10.dp)
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = trainer?.fullName()?.string() ?: "",
                    style = textStyles.semibold18,
                )
                Text(
                    text = ui.createdAtFull,
                    style = textStyles.bold12,
                    color = colorGrey,
                )
            }
        }
        VerticalSpacer(12.dp)
        // Modifier order matters here. The offset moves the box 6dp to the left, and drawBehind
        // comes before the paddings, so the drawn area also covers the 30dp start, 24dp end and
        // 20dp vertical padding around the text.
        Text(
            text = ui.description,
            style = textStyles.regular16,
            modifier = Modifier
                .fillMaxWidth()
                .offset(x = (-6).dp)
                .drawBehind {
                    // The bounds are reset on every draw to the element's current pixel size, so
                    // the shape stretches with the text. For example, a 300 by 120 px box gives
                    // bounds 0, 0, 300, 120.
                    bgImage?.updateBounds(0, 0, size.width.toInt(), size.height.toInt())
                    bgImage?.draw(drawContext.canvas.nativeCanvas)
                }
                .padding(start = 30.dp, end = 24.dp)
                .padding(vertical = 20.dp)
        )
        VerticalSpacer(21.dp)
    }
}

/**
 * Draws one comment row that swipes open to show its action menu.
 */
@Composable
internal fun CommentItem(modifier: Modifier = Modifier, ui: RevealableCommentStateUI, listener: RTWCommentsScreenUIListener) {
    // The expand and collapse callbacks call toggleReveal only when the swipe disagrees with the
    // current revealed flag. A repeated callback then cannot flip the flag back. A comment with a
    // non-null replyToParentComment is indented 70dp instead of 30dp, which nests replies 40dp
    // deeper. The row gets a 20% moss-green tint while highlighted.
    SwipeToRevealItem(
        modifier = modifier,
        isRevealed = ui.revealed.value,
        onExpanded = {
            if (!ui.revealed.value) listener.toggleReveal(ui)
        },
        onCollapsed = {
            if (ui.revealed.value) listener.toggleReveal(ui)
        },
        menu = {
            CommentMenu(scope = this, ui = ui, listener)
        },
        content = {
            val context = LocalContext.current
            val start = if (ui.comment.replyToParentComment == null) 30f else 70f

            Row(
                modifier = Modifier
                    .background(
                        brush = SolidColor(colorMossGreen),
                        alpha = if (ui.isHighlighted) .2f else 0f
                    )
                    .padding(vertical = 9.dp)
                    .padding(start = start.dp, end = 30.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The commenter's avatar is cropped to a 30dp circle. It falls back to the
                // empty-avatar drawable while loading or on error.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(ui.comment.user.avatarUrl)
                        .placeholder(R.drawable.ic_avatar_empty)
                        .error(R.drawable.ic_avatar_empty)
                        .allowHardware(false)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(30.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop,
                )
                HorizontalSpacer(10.dp)
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Builds the header text: the full name, then a bullet separator and the
                    // creation time. Both of those are styled as grey semibold12. remember has no
                    // key, so the text is built once while the row stays in composition.
                    val nameText = remember {
                        buildAnnotatedString {
                            append(ui.comment.user.fullName)
                            withStyle(
                                style = SpanStyle(
                                    color = colorGrey,
                                    fontSize = textStyles.semibold12.fontSize,
                                    fontWeight = textStyles.semibold12.fontWeight,
                                    fontFamily = textStyles.semibold12.fontFamily,
                                    letterSpacing = textStyles.semibold12.letterSpacing,
                                )
                            ) {
                                // A bullet with two spaces on each side separates the name from
                                // the time.
                                append("  \u2022  ")
                                // createdAt is turned into text with the current context.
                                append(ui.comment.createdAt.consume(context))
                            }
                        }
                    }

                    // Builds the body text, also once, because remember has no key.
                    val replyText = remember {
                        buildAnnotatedString {
                            // The @name prefix is added only when the replied-to comment and its
                            // user are both present. For example, a reply "Nice" to Jo Doe reads
                            // "@Jo Doe Nice", with "@Jo Doe " in the accent colour.
                            if (ui.comment.replyToComment?.user != null) {
                                withStyle(style = SpanStyle(color = colorPuertoRico)) {
                                    append('@')
                                    append(ui.comment.replyToComment.user.fullName)
                                    append(' ')
                                }
                            }
                            append(ui.comment.text)
                        }
                    }
                    Text(
                        text = nameText,
                        style = textStyles.bold12,
                        color = colorBlack,
                    )
                    VerticalSpacer(2.dp)
                    Text(
                        text = replyText,
                        color = colorBlack,
                        style = textStyles.regular14,
                    )
                }
            }
        }
    )
}

/**
 * Lays out the actions that a swipe reveals, inside the row scope that SwipeToRevealItem passes
 * in.
 */
@Composable
private fun CommentMenu(scope: RowScope, ui: RevealableCommentStateUI, listener: RTWCommentsScreenUIListener) {
    // with(scope) makes the RowScope the receiver, so these children are laid out as items of the
    // revealed row.
    with(scope) {
        HorizontalSpacer(2.dp)
        // The reply action is always shown. The 72dp tile fills the row height and sends
        // replyComment for this comment.
        Box(
            modifier = Modifier
                .width(72.dp)
                .fillMaxHeight()
                .clip(RoundedCornerShape(10.dp))
                .background(colorXGreenBright)
                .clickable { listener.replyComment(ui) },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_reply),
                contentDescription = null,
                tint = colorWhite,
            )
        }

        // The delete tile appears only when the comment allows deletion. The menu is 2+72+2 = 76dp
        // wide with reply alone, and 2+72+2+72+2 = 150dp with both actions.
        if (ui.comment.canBeDeleted) {
            HorizontalSpacer(2.dp)
            Box(
                modifier = Modifier
                    .width(72.dp)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(10.dp))
                    .background(colorXRedBright)
                    .clickable { listener.deleteComment(ui) },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_delete_trash),
                    contentDescription = null,
                    tint = colorWhite,
                )
            }
        }
        HorizontalSpacer(2.dp)
    }
}

/**
 * Bottom bar holding the reply banner, the text field and the send button.
 */
@Composable
private fun CommentInputField(
    modifier: Modifier = Modifier,
    ui: RTWCommentsStateUI,
    listener: RTWCommentsScreenUIListener,
) {
    val controller = LocalSoftwareKeyboardController.current
    // The bottom gap animates from 34dp down to 10dp while the keyboard is visible, and back up
    // when it hides.
    val bottomPadding by animateDpAsState(
        if (isKeyboardVisible().value) 10.dp else 34.dp,
        label = "bottomPadding"
    )
    // The background is applied before the paddings, so it also fills the space around the rounded
    // border. The clip and border come after the paddings, so they wrap only the inner box.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
            .padding(horizontal = 20.dp)
            .padding(top = 10.dp, bottom = bottomPadding)
            .clip(RoundedCornerShape(10.dp))
            .border(width = 1.dp, color = colorDuckEggBlue, shape = RoundedCornerShape(10.dp))
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // AnimatedContent animates whenever the target comment changes, including to or from null.
        // A null target renders nothing, which collapses the banner.
        val replyTo = ui.userComment.replyTo.value
        AnimatedContent(targetState = replyTo?.comment, label = "replyTo") {
            if (it != null) {
                // Closing the banner only tells the listener. The banner goes away once the
                // state's reply target changes.
                ReplyingToRow(ui = it) {
                    listener.dismissReply()
                }
            }
        }
        Row(
            modifier = Modifier.heightIn(min = 48.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The field is controlled. It shows whatever text the state holds, and each edit goes
            // to onInputChange, so the text changes only after the state is updated.
            ValnotraTextField(
                modifier = Modifier.weight(1f),
                value = ui.userComment.text.value,
                onValueChange = { listener.onInputChange(it) },
                placeholder = {
                    Text("Type here...")
                },
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                ),
                minHeight = 48.dp,
                decorationBoxContentPaddingValues = PaddingValues(start = 16.dp, top = 12.dp, end = 6.dp, bottom = 12.dp)
            )
            // The same validity value both shows the send button and enables it. An invalid draft
            // hides the button, and the button cannot be clicked while it fades out.
            val isValid = ui.userComment.isValid.value
            AnimatedVisibility(
                modifier = Modifier.align(Alignment.Bottom),
                visible = isValid,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The click handler is built from the keyboard controller and the listener.
                IconButton(
                    enabled = ui.userComment.isValid.value,
                    onClick = PostCommentClickAction(controller, listener)) {
                    Icon(
                        painter = painterResource(R.drawable.ic_send),
                        contentDescription = "send comment"
                    )
                }
            }
        }
    }
}

/**
 * Banner naming the user being replied to, with a close icon that calls onCloseClick.
 */
@Composable
private fun ReplyingToRow(ui: RTWCommentStateUI, onCloseClick: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .padding(top = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The replying_to string resource is formatted with the target user's full name.
        val text = R.string.replying_to.withArgs(listOf(ui.user.fullName)).string()
        Text(
            text = text,
            color = colorPuertoRico,
            style = textStyles.semibold14
        )
        // The close icon reacts to taps without a ripple.
        Icon(
            painter = painterResource(R.drawable.ic_delete),
            contentDescription = null,
            modifier = Modifier.clickableWithoutRipple { onCloseClick() }
        )
    }
}

/**
 * Preview of a single top-level comment row inside the app theme.
 */
@Preview
@Composable
private fun Preview() {
    ValnotraTheme {
        // The stub listener below has empty bodies, so swipes and taps in the preview change
        // nothing.
        CommentItem(modifier = Modifier, ui = RevealableCommentStateUI(
            comment = RTWCommentStateUI("1", "Great workout!", RTWCommentUserStateUI("1", "Jo Doe", ""), "1 min ago".res())
        ), listener = object : RTWCommentsScreenUIListener {
            override fun postCommentClick() {}
            override fun toggleReveal(comment: RevealableCommentStateUI) {}
            override fun replyComment(comment: RevealableCommentStateUI) {}
            override fun dismissReply() {}
            override fun onInputChange(input: String) {}
            override fun onBackClick() {}
            override fun onCompleteScrollTo() {}
            override fun deleteComment(comment: RevealableCommentStateUI) {}
        })
    }
}
