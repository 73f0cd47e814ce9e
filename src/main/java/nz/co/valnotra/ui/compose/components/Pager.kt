/*
 * Draws page-dot indicators for horizontal pagers in three ways. The first overload hands an
 * Accompanist PagerState to the library indicator, using theme colors and this file's dot size and
 * spacing. The second draws its own dots for the Compose foundation PagerState. FakePagerIndicator
 * takes plain page numbers with no pager state. Each defaults to onBackground for active dots and
 * a copy of it at 0.1 alpha for inactive ones.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState

private val indicatorSize = 4.dp // size of the indicator circles

private val indicatorSpacing = 6.dp // spacing between indicator circles

@OptIn(ExperimentalPagerApi::class)
@Composable
fun HorizontalPagerIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
) {
    // Named arguments such as indicatorWidth match only the imported Accompanist overload, so this
    // call does not recurse into either function in this file.
    HorizontalPagerIndicator(
        pagerState = pagerState,
        modifier = modifier,
        activeColor = MaterialTheme.colors.onBackground,
        inactiveColor = MaterialTheme.colors.onBackground.copy(alpha = 0.1f),
        indicatorWidth = indicatorSize,
        spacing = indicatorSpacing
    )
}

@Composable
fun HorizontalPagerIndicator(
    pagerState: androidx.compose.foundation.pager.PagerState,
    modifier: Modifier = Modifier,
    spacing: Dp = indicatorSpacing,
    size: Dp = indicatorSize,
    activeColor: Color = MaterialTheme.colors.onBackground,
    inactiveColor: Color = MaterialTheme.colors.onBackground.copy(alpha = 0.1f),
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Draws one dot per page, so a pageCount of 0 leaves the Row empty.
            repeat(pagerState.pageCount) {
                Spacer(
                    Modifier
                        .size(size)
                        .drawBehind {
                            // With no radius or center given, the circle fills the Spacer's size
                            // box. Because currentPage is read inside the draw block, a page
                            // change repaints the dots.
                            drawCircle(
                                color = if (it == pagerState.currentPage) activeColor else inactiveColor
                            )
                        })
            }
        }
    }
}

@Composable
fun FakePagerIndicator(
    currentPage: Int,
    pageCount: Int,
    modifier: Modifier = Modifier,
    activeColor: Color = MaterialTheme.colors.onBackground,
    inactiveColor: Color = MaterialTheme.colors.onBackground.copy(alpha = 0.1f),
    spacing: Dp = indicatorSpacing,
) {
    // Both Rows are stacked at CenterStart with the same spacing, so the active row paints exactly
    // over the first dots of the inactive row.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            repeat(pageCount) {
                Box(
                    Modifier
                        .size(indicatorSize, indicatorSize)
                        .background(inactiveColor, CircleShape)
                )
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Fills the first currentPage dots rather than one dot. For example, currentPage 2
            // with pageCount 5 makes dots 0 and 1 active and dots 2 to 4 inactive, while
            // currentPage 0 shows no active dot.
            repeat(currentPage) {
                Box(
                    Modifier
                        .size(indicatorSize, indicatorSize)
                        .background(activeColor, CircleShape)
                )
            }
        }
    }
}
