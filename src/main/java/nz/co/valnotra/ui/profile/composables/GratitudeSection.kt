/*
 * Shows gratitude entries from a state holder as a swipeable pager, with a row of page-indicator
 * dots underneath. Each page draws a shaped background behind its text, and tapping the text
 * passes that page's entry to the edit callback. The page count is worked out from the current
 * entry list. While there are fewer than three entries, an extra last page shows a hint text and
 * passes null when tapped. The dot row uses the same pager state for its number of dots and for
 * which dot is highlighted.
 */
package nz.co.valnotra.ui.profile.composables

import java.time.LocalDate
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.updateBounds
import nz.co.valnotra.R
import nz.co.valnotra.pvr.presentersProfile.GratitudeData
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.textStyles

@Composable
fun GratitudeSection(
    state: State<GratitudeSectionData>,
    onEditClick: (GratitudeData?) -> Unit,
) {
    // Examples: 0 entries give 1 page, 2 entries give 3 pages (the hint page is index 2), and 3 or
    // more entries give exactly that many pages.
    val pagerState = rememberPagerState(
        pageCount = {
            // While fewer than 3 entries exist, an extra page offers adding a new one
            val size = state.value.gratitude.size
            if (size < 3) size + 1 else size
        }
    )

    val rowModifier = Modifier
        .wrapContentHeight()
        .height(20.dp)
        .graphicsLayer {
            // Alpha only hides the row, so it keeps its 20dp of layout space. It is invisible only
            // when there is one page, which happens when the list is empty.
            alpha = if (pagerState.pageCount > 1) 1f else 0f
        }

    Column(
        modifier = Modifier.animateContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalPager(
            state = pagerState
        ) { index ->
            val gratitudeItem = state.value.gratitude.getOrNull(index)

            // The drawable is fetched again each time a page composes, and any of its calls are
            // skipped if it is null.
            val drawable = ContextCompat.getDrawable(
                LocalContext.current,
                R.drawable.ic_gratitude_shape
            )
            val gratitudeModifier =
                Modifier
                    .padding(start = 23.dp, end = 30.dp)
                    .fillMaxWidth()
                    .drawBehind {
                        // Bounds come from the draw size at every draw. The draw area is set after
                        // the outer padding but before the inner padding, so the shape covers the
                        // text plus its inner padding.
                        drawable?.updateBounds(
                            right = size.width.toInt(),
                            bottom = size.height.toInt()
                        )
                        drawable?.draw(drawContext.canvas.nativeCanvas)
                    }
                    .padding(start = 21.dp, top = 8.dp, end = 16.dp, bottom = 10.dp)

            val gratitude = gratitudeItem?.text

            Text(
                text = gratitude ?: stringResource(R.string.grateful_hint),
                modifier = gratitudeModifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // This passes null from the hint page and the shown entry from any other page.
                    onEditClick(gratitudeItem)
                },
                color = colorGrey,
                style = textStyles.semibold16
            )
        }
        Row(
            modifier = rowModifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // There is one dot per page, including the hint page. The current page's dot is white,
            // and the others are grey at 20% alpha.
            repeat(pagerState.pageCount) { iteration ->
                val color =
                    if (pagerState.currentPage == iteration) colorWhite else colorGrey.copy(
                        alpha = 0.2f
                    )
                Box(
                    modifier = Modifier
                        .padding(3.dp)
                        .clip(CircleShape)
                        .background(color)
                        .size(4.dp)
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    ValnotraTheme {
        // With one sample entry the pager has two pages: the entry, then the hint page.
        GratitudeSection(
            state = remember {
                mutableStateOf(
                    GratitudeSectionData(
                        gratitude = listOf(
                            GratitudeData(
                                uuid = "1",
                                date = LocalDate.now(),
                                text = "Text -------- 1"
                            )
                        )
                    )
                )
            },
            onEditClick = { _ ->

            }
        )
    }
}
