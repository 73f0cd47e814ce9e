/*
 * Builds the food recipe list screen in Compose: a collapsing black toolbar holding the title and
 * a scrollable row of tab labels, above a horizontal pager with one page per tab. A tab tap
 * launches an animated pager scroll, and each page the pager settles on is reported through the
 * listener's onPageChanged, so the tab highlight changes only when a new state arrives. Recipe
 * cards show a cropped remote image with a placeholder on error, an optional bookmark icon, the
 * title and a cooking time footer. A new recipe's title gets a badge drawn over leading spaces,
 * placed with SubcomposeLayout.
 */
package nz.co.valnotra.ui.food.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.ValnoTraTopBar
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.components.VerticalSpacer
import nz.co.valnotra.ui.compose.components.clickableWithoutRipple
import nz.co.valnotra.ui.compose.components.collapsing.CollapsingToolbar
import nz.co.valnotra.ui.compose.components.collapsing.rememberCollapsingToolbarScrollBehavior
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.colorGreyQuarter
import nz.co.valnotra.ui.compose.theme.colorValnotraMint
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.ui.food.entity.FoodRecipeUI

@Composable
fun FoodRecipeListScreen(
    state: FoodRecipeListStateUI,
    uiListener: FoodRecipeListScreenUiListener
) {
    // The scope outlives single recompositions, so a pager animation started from a tab tap is not
    // cancelled when the tap's own recomposition runs.
    val coroutineScope = rememberCoroutineScope()
    // The page count is a lambda that reads state.tabs.size, so the pager follows the tab count
    // each time a new state is passed in.
    val pagerState = rememberPagerState(pageCount = { state.tabs.size })
    val collapseBehavior = rememberCollapsingToolbarScrollBehavior()

    // The nested scroll connection on the whole Scaffold lets vertical scrolling inside a page
    // collapse or expand the toolbar before the page consumes the scroll.
    Scaffold(
        modifier = Modifier.nestedScroll(collapseBehavior.nestedScrollConnection),
        topBar = {
            CollapsingToolbar(
                scrollBehavior = collapseBehavior,
                collapsingContent = {
                    CollapsingContent(state = state, onTabChanged = {
                        coroutineScope.launch {
                            // A zero offset fraction lands exactly on the start of the tapped page
                            // rather than part way into it.
                            pagerState.animateScrollToPage(it, pageOffsetFraction = 0f)
                        }
                    })
                },
                toolbar = {
                    CollapsingBackground(
                        state = state,
                        scrollBehavior = collapseBehavior,
                        uiListener = uiListener
                    )
                },
                backgroundColor = colorBlack
            )
        },
        content = { paddingValues ->
            if (state.tabs.isNotEmpty()) {
                // Keyed on the current page, this effect runs on first composition with the
                // initial page and again after each page change, but not on other recompositions.
                LaunchedEffect(pagerState.currentPage) {
                    uiListener.onPageChanged(page = pagerState.currentPage)
                }
                // The pager is composed only when there is at least one tab, so with no tabs the
                // content is empty and onPageChanged is never called.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier,
                ) { page ->
                    FoodRecipeListPage(
                        state = state,
                        paddingValues = paddingValues,
                        uiListener = uiListener,
                        page = page,
                    )
                }
            }
        }
    )
}

/**
 * Renders the title bar and the tab strip; onTabChanged receives the tab's position in the map's
 * key order, which must match the pager's page order.
 */
@Composable
internal fun CollapsingContent(state: FoodRecipeListStateUI, onTabChanged: (Int) -> Unit) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ValnoTraTopBar(
            backgroundColor = colorBlack,
            contentColor = colorWhite,
            centerContent = {
                Text(text = stringResource(id = R.string.food_recipes_title))
            }
        )
        // The horizontal scroll comes before the padding, so the 22dp inset scrolls with the tabs
        // instead of staying fixed at the screen edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 47.dp)
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 22.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The highlight colour comes from tab.isSelected in the state, not from the pager, so
            // a tapped tab turns mint only after the listener publishes the new selection.
            state.tabs.keys.forEachIndexed { index, tab ->
                Text(
                    text = tab.title.uppercase(),
                    modifier = Modifier
                        .padding(top = 5.dp, bottom = 18.dp)
                        .clickableWithoutRipple(
                            onClick = remember(onTabChanged, index) {
                                { onTabChanged(index) }
                            }
                        ),
                    style = textStyles.semibold12,
                    lineHeight = 18.sp,
                    letterSpacing = (1f / 6).em,
                    maxLines = 1,
                    color = if (tab.isSelected) colorValnotraMint else colorWhite,
                )
            }
        }
    }
}

/**
 * Renders one recipe card at least 214dp tall; the caller supplies size and position through
 * modifier and handles taps through onClick.
 */
@Composable
fun FoodRecipeItem(modifier: Modifier = Modifier, item: FoodRecipeUI, onClick: () -> Unit) {
    val shape = RoundedCornerShape(12.dp)

    // The clip comes before the background and the click handler, so both the grey fill and the
    // tap area follow the 12dp rounded corners.
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .heightIn(min = 214.dp)
            .clip(shape)
            .background(colorGreyQuarter)
            .clickableWithoutRipple(onClick),
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // The image fills the card width at a fixed 140dp height and is cropped to it; the
            // placeholder drawable is shown if the load fails.
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(140.dp),
                painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(data = item.imageUrl)
                        .error(R.drawable.ic_valnotra_placeholder)
                        .crossfade(true)
                        .allowHardware(false)
                        .build(),
                    contentScale = ContentScale.Crop
                ),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )

            if (item.bookmarked) {
                // The 10dp downward offset pushes the bookmark icon past the image's bottom edge,
                // so it overlaps the gap below the image.
                Image(
                    painter = painterResource(R.drawable.ic_bookmark_border),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 11.dp)
                        .offset(y = 10.dp),
                )
            }
        }
        VerticalSpacer(12.dp)

        RecipeTitle(
            modifier = Modifier.padding(horizontal = 12.dp),
            item = item,
        )
        // The weighted spacer takes any height left over from the 214dp minimum, pushing the
        // cooking time line to the bottom of the card.
        Spacer(modifier = Modifier.weight(1f))

        Text(
            text = item.cookingTimeShortTitle.uppercase(),
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(top = 2.dp),
            style = textStyles.bold10.copy(letterSpacing = 0.1.em),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            color = colorGrey,
        )
        VerticalSpacer(12.dp)
    }
}

/**
 * New recipes get the badge layout; all others show the plain title, capped at two lines with an
 * ellipsis.
 */
@Composable
private fun RecipeTitle(modifier: Modifier, item: FoodRecipeUI) {
    if (item.isNew.not()) {
        Text(
            text = item.title,
            modifier = modifier,
            style = textStyles.regular15.copy(lineHeight = 16.sp),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            color = colorBlack,
        )
    } else {
        RecipeTitleWithLabel(modifier = modifier, item = item)
    }
}

/**
 * Places the badge over blank leading spaces in the title, so the first line of text starts after
 * the badge and later lines wrap back to the left edge.
 */
@Composable
private fun RecipeTitleWithLabel(modifier: Modifier, item: FoodRecipeUI) {
    SubcomposeLayout(modifier = modifier) { constraints: Constraints ->
        val labelNew = subcompose("labelNew") {
            Label(title = stringResource(id = R.string.label_new))
        }.first().measure(constraints)

        // The badge is measured first because its width sets how many spaces the title needs.
        val label = labelNew.width.toFloat()
        // One letter is measured to get an average character width and the height of a single text
        // line.
        val charPlaceable = subcompose("charWidth") {
            Text(text = "a")
        }.first().measure(constraints)
        val charWidth = charPlaceable.width.toFloat()
        // This centres the badge on the first text line: for a 20px line and a 14px badge, y is 3.
        val labelVerticalPosition =
            ((charPlaceable.height.toFloat() - labelNew.height) / 2).roundToInt()
        // Number of leading spaces that leave room for the label in front of the title
        val labelChars = ((label + 6.dp.roundToPx()) / charWidth).toInt() + 1
        val titleText = " ".repeat(labelChars) + item.title

        val text = subcompose("title") {
            Text(text = titleText)
        }.first().measure(constraints)

        // The layout takes the full maximum width and the title's height, so the title's line
        // count sets the height while the badge adds none.
        layout(
            width = constraints.maxWidth,
            height = text.height,
        ) {
            // Both children start at x = 0, so the badge sits on top of the padded spaces at the
            // start of the first line.
            labelNew.placeRelative(
                x = 0, y = labelVerticalPosition,
            )
            text.placeRelative(x = 0, y = 0)
        }
    }
}

/**
 * The "new" badge in front of a recipe title: white text on a black rounded background.
 */
@Composable
private fun Label(title: String) {
    Text(
        text = title,
        modifier = Modifier
            .background(color = colorBlack, shape = RoundedCornerShape(3.dp))
            .padding(horizontal = 4.dp, vertical = 2.dp),
        color = colorWhite,
        style = textStyles.black8.copy(letterSpacing = 0.125.em)
    )
}

/**
 * Previews one card with isNew set, which exercises the badge layout path.
 */
@Composable
@Preview
private fun Preview() {
    ValnotraTheme {
        FoodRecipeItem(
            item = FoodRecipeUI.Sample.SampleItem().copy(isNew = true),
            onClick = {}
        )
    }
}
