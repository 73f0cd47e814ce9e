/*
 * Builds a screen with a black collapsing header above a scrolling content list. One remembered
 * collapsing behavior feeds the list's nested scroll into CollapsingToolbar, which receives both
 * an expanded header (a top bar plus a horizontal playlist strip) and a compact top bar. Both
 * header forms read the same state flags and send taps to the same listener: the chat button calls
 * onNotificationsClick, and a playlist tile calls onPlaylistClick with that tile's item. The list
 * body gets its item content, keys and content types from ContentListItem, ItemKey and
 * ItemContentType.
 */
package nz.co.valnotra.ui.rtw.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.ContentList
import nz.co.valnotra.ui.compose.components.ValnoTraTopBar
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarIconButton
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.components.VerticalSpacer
import nz.co.valnotra.ui.compose.components.clickableWithoutRipple
import nz.co.valnotra.ui.compose.components.collapsing.CollapsingToolbar
import nz.co.valnotra.ui.compose.components.collapsing.rememberCollapsingToolbarScrollBehavior
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorCoral
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.ui.rtw.entity.RTWPlaylistItem

@Composable
fun RTWListScreen(
    state: RTWListStateUI,
    uiListener: RTWListScreenUIListener,
) {

    // Remembered so the collapse progress survives recomposition. The same object supplies the
    // Scaffold's nested scroll connection and is passed to CollapsingToolbar, which is how list
    // scrolling reaches the header.
    val collapsingBehavior = rememberCollapsingToolbarScrollBehavior()

    Scaffold(
        modifier = Modifier.nestedScroll(collapsingBehavior.nestedScrollConnection),
        topBar = {
            CollapsingToolbar(
                collapsingBehavior,
                { CollapsingContent(state, uiListener) },
                {
                    // The compact bar shows the chat button only when hasNotifications is true,
                    // and it never shows the unread dot that the expanded header draws.
                    ValnoTraTopBar(
                        backgroundColor = colorBlack,
                        centerContent = { },
                    ) {
                        if (state.hasNotifications) {
                            ValnoTraTopBarIconButton(
                                iconResId = R.drawable.ic_message_chat,
                                color = colorWhite,
                                onClick = { uiListener.onNotificationsClick() }
                            )
                        }
                    }
                },
                colorBlack,
            )
        },
    ) { contentPadding ->
        val contentItem = ContentListItem(uiListener)
        // The Scaffold's content padding keeps the list clear of the top bar, with 6dp more on
        // top. contentItem is built once per composition and is invoked with the item scope passed
        // as this.
        ContentList(
            state = state.content,
            modifier = Modifier.padding(contentPadding).padding(top = 6.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            itemContent = { content -> contentItem(this, content) },
            itemKey = ItemKey,
            itemContentType = ItemContentType,
        )
    }
}

@Composable
private fun CollapsingContent(
    state: RTWListStateUI,
    uiListener: RTWListScreenUIListener,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        ValnoTraTopBar(
            backgroundColor = colorBlack,
            centerContent = { },
        ) {

            if (state.hasNotifications) {
                // TopStart anchors the chat button. The unread dot aligns itself TopEnd inside
                // this same Box, so it is drawn over the icon rather than beside it.
                Box(contentAlignment = Alignment.TopStart) {

                    ValnoTraTopBarIconButton(
                        iconResId = R.drawable.ic_message_chat,
                        color = colorWhite,
                        onClick = { uiListener.onNotificationsClick() }
                    )

                    // Unread marker in the corner of the chat icon
                    if (state.hasUnreadNotifications) {
                        // The dot starts at the Box's top-end corner, and the offset moves it 12dp
                        // left and 12dp down. The result is a 6dp coral circle drawn over the
                        // icon's upper-right area.
                        Box(
                            Modifier
                                .offset((-12).dp, 12.dp)
                                .size(6.dp)
                                .clip(CircleShape)
                                .background(colorCoral)
                                .align(Alignment.TopEnd)
                        )
                    }
                }
            }
        }


        VerticalSpacer(height = 4.dp)

        // Padding comes after horizontalScroll, so the 22dp side inset lies inside the scrolled
        // content and moves with the tiles. The minimum height of 60dp keeps the strip from
        // collapsing when playlists is empty.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 22.dp)
                .heightIn(min = 60.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Every playlist is composed at once, with no lazy loading. Each click lambda captures
            // its own item, so a tap always reports the tile that was tapped.
            state.playlists.forEach { item ->
                PlaylistItem(
                    item = item,
                    onClick = { uiListener.onPlaylistClick(item) },
                )
            }
        }

        VerticalSpacer(height = 20.dp)
    }
}

@Composable
private fun PlaylistItem(
    modifier: Modifier = Modifier,
    item: RTWPlaylistItem,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier.clickableWithoutRipple { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Each tile has a fixed 90 by 148dp size, and Crop fills it, trimming any overflow. The
        // null contentDescription leaves the title text as the tile's only readable label.
        Image(
            modifier = Modifier.size(90.dp, 148.dp),
            painter = painterResource(item.image),
            contentScale = ContentScale.Crop,
            contentDescription = null,
        )

        // The title is upper-cased before display. Its 4dp top padding adds to the Column's 4dp
        // spacing, giving an 8dp gap under the image.
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = item.title.uppercase(),
            style = textStyles.bold10.copy(letterSpacing = 0.1.em),
            color = colorWhite,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    ValnotraTheme {

    }
}
