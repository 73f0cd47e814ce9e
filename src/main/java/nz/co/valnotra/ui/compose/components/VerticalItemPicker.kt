/*
 * A scrolling wheel picker for Compose. A fixed-height LazyColumn shows seven rows, snaps flings
 * to whole rows, and scales and fades each row by its distance from the middle slot, which two
 * divider lines frame. When a row reaches full intensity, its index goes to onItemSelected; in
 * infinite mode that index is first folded back into 0 until totalItemsCount. Infinite mode
 * imitates endless wrapping by offering Int.MAX_VALUE rows and starting near their middle, on a
 * multiple of the item count.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.animation.core.EaseInOutQuad
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import kotlin.math.absoluteValue
import nz.co.valnotra.ui.compose.theme.colorValnotraMint

private const val UNSELECTED_ITEMS = 3
/**
 * Three rows above the selected one and three below it give seven visible rows.
 */
private const val VISIBLE_PICKER_ITEMS = UNSELECTED_ITEMS * 2 + 1

private val pickerItemHeight = 48.dp

/**
 * 7 × 48dp gives 336dp.
 */
private val pickerHeight = pickerItemHeight * VISIBLE_PICKER_ITEMS

/**
 * Padding of 3 × 48dp = 144dp at top and bottom lets the first and last rows scroll into the
 * middle slot.
 */
private val pickerContentPaddingVertical = pickerItemHeight * UNSELECTED_ITEMS
/**
 * totalItemsCount must be above zero, because both the row content and infiniteIndex use it as a
 * modulus.
 */
@Composable
fun VerticalItemPicker(
    modifier: Modifier = Modifier,
    totalItemsCount: Int,
    onItemSelected: (pickedItemIndex: Int) -> Unit,
    itemContent: @Composable BoxScope.(index: Int) -> Unit,
    initialIndex: Int = 0,
    dividerColor: Color = colorValnotraMint,
    width: Dp = Dp.Unspecified,
    infinite: Boolean = true,
    state: LazyListState = if (infinite) {
        rememberLazyListState(infiniteIndex(initialIndex, totalItemsCount))
    } else {
        rememberLazyListState(initialIndex)
    }
) {
    val snapLayoutInfoProvider = remember(state) { SnapLayoutInfoProvider(state) }
    val snapFlingBehavior = rememberSnapFlingBehavior(snapLayoutInfoProvider)
    // Pixel height of three rows; at density 2 this is 288px.
    val maxVisibleOffset = with(LocalDensity.current) { pickerItemHeight.toPx() } * UNSELECTED_ITEMS

    // The default state is remembered only once, so this effect is what applies later changes of
    // initialIndex or totalItemsCount, jumping there without animation.
    LaunchedEffect(initialIndex, totalItemsCount) {
        state.scrollToItem(if (infinite) infiniteIndex(initialIndex, totalItemsCount) else initialIndex)
    }

    Box(modifier = modifier.width(width), contentAlignment = Alignment.TopStart) {
        LazyColumn(
            modifier = Modifier.height(pickerHeight),
            state = state,
            contentPadding = PaddingValues(vertical = pickerContentPaddingVertical),
            flingBehavior = snapFlingBehavior
        ) {
            items(if (infinite) Int.MAX_VALUE else totalItemsCount) { index ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(pickerItemHeight)
                        .graphicsLayer {
                            // Worked example at density 1, where maxVisibleOffset is 144. An
                            // offset of 14 gives 1.03, clamped to 1. An offset of 48 gives 0.3. An
                            // offset of 0 gives infinity, clamped to 1. Rows not laid out fall
                            // back to Int.MAX_VALUE and get nearly 0.
                            val itemOffset =
                                state.layoutInfo.visibleItemsInfo.find { it.index == index }
                                    ?.offset?.absoluteValue ?: Int.MAX_VALUE
                            // Reaches 1 when the item sits close to the centre of the picker
                            val intensity =
                                (maxVisibleOffset / itemOffset * 0.1f).coerceIn(0f, 1f)

                            // At zero intensity a row shrinks to 90% in both axes.
                            scaleX = lerp(0.9f, 1f, intensity)
                            scaleY = scaleX

                            // The easing keeps alpha low until intensity nears 1, with a floor of
                            // 0.1.
                            alpha = lerp(0.1f, 1f, EaseInOutQuad.transform(intensity))

                            if (intensity == 1f) {
                                val itemIndex = if (infinite) {
                                    index % totalItemsCount
                                } else {
                                    index
                                }
                                // This runs inside the layer block, so it can fire again on every
                                // redraw while the row stays at full intensity. Receivers should
                                // accept the same index arriving more than once.
                                onItemSelected(itemIndex)
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // In finite mode index is already below totalItemsCount, so the modulo leaves
                    // it unchanged.
                    itemContent(index % totalItemsCount)
                }
            }
        }

        // Two 1dp lines, spaced one row height apart and centred in the box, bracket the middle
        // row slot.
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(pickerItemHeight),
            horizontalAlignment = Alignment.Start
        ) {
            DividerLine(dividerColor)
            DividerLine(dividerColor)
        }
    }
}

// Start position near the middle of the list, aligned to a whole cycle of items
private fun infiniteIndex(realIndex: Int, totalItemsCount: Int): Int {
    // Int.MAX_VALUE / 2 is 1073741823. With 100 items the remainder is 23, so the start is
    // 1073741800 + realIndex; realIndex 5 gives 1073741805, and 1073741805 % 100 = 5.
    val middleOfEnd = Int.MAX_VALUE / 2
    return middleOfEnd - middleOfEnd % totalItemsCount + realIndex
}

@Composable
private fun DividerLine(color: Color) {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(color)
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // Uses the defaults, so this shows an infinite 100-item wheel starting at 0.
    VerticalItemPicker(
        totalItemsCount = 100,
        onItemSelected = { },
        itemContent = { index ->
            Text(
                modifier = Modifier.alpha(1f),
                text = "$index",
            )
        }
    )
}
