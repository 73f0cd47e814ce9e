/*
 * A list row that slides its content left to uncover a trailing menu row when swiped. Both
 * overloads behave the same: one takes the revealed flag and item from a Revealable state, the
 * other takes a plain Boolean and content. The horizontal shift lives in an Animatable. Drags snap
 * it, releasing settles it open or closed and fires the matching callback, and a change in the
 * revealed flag animates it. The menu's measured width sets both the drag limit and the open
 * position.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Generic overload: reveal is driven by state.revealed.value, and the content runs with state.item
 * as its receiver.
 */
@Composable
fun <T> SwipeToRevealItem(
    modifier: Modifier = Modifier,
    state: Revealable<T>,
    onExpanded: () -> Unit = {},
    onCollapsed: () -> Unit = {},
    menu: @Composable RowScope.() -> Unit,
    content: @Composable T.() -> Unit,
) {
    // Menu width in pixels. It stays 0 until the menu row is first measured, so drags clamp to 0
    // and the open target is 0 until then.
    val contextMenuWidth = remember { mutableFloatStateOf(0f) }
    // Shift of the surface in pixels. Negative moves it left, and drags keep it within -menuWidth
    // to 0.
    val offset = remember { Animatable(0f) }
    val coroutineScope = rememberCoroutineScope()

    // Keyed on the menu width as well as the flag, so a revealed row re-animates to the new open
    // position when the menu is measured or resized. For example, a width of 240 gives a target of
    // -240.
    LaunchedEffect(state.revealed.value, contextMenuWidth.floatValue) {
        if (state.revealed.value) {
            offset.animateTo(-contextMenuWidth.floatValue)

        } else {
            offset.animateTo(0f)
        }
    }
    // IntrinsicSize.Min height makes the menu row and the fill-size surface share one height,
    // taken from the children's intrinsic sizes.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        contentAlignment = Alignment.TopStart
    ) {
        // The menu row is laid out before the surface, so the surface covers it until it slides
        // away.
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .onSizeChanged {
                    contextMenuWidth.floatValue = it.width.toFloat()
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            menu()
        }
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .offset { IntOffset(offset.value.roundToInt(), 0) }
                .pointerInput(contextMenuWidth.floatValue) {
                    detectHorizontalDragGestures(
                        onDragEnd = {
                            // Settle open or closed depending on how far the item was dragged
                            if (offset.value <= -contextMenuWidth.floatValue / 2) {
                                coroutineScope.launch { offset.animateTo(-contextMenuWidth.floatValue) }
                                // The callbacks run at once, without waiting for the settle
                                // animation to finish.
                                onExpanded()
                            } else {
                                coroutineScope.launch { offset.animateTo(0f) }
                                onCollapsed()
                            }
                        },
                        onHorizontalDrag = { _, dragAmount ->
                            coroutineScope.launch {
                                // Adds the drag delta, then clamps it. With a width of 200, an
                                // offset of -180 plus a drag of -50 gives -230, which is clamped
                                // to -200. Dragging right moves the offset back toward 0.
                                val newOffset = (offset.value + dragAmount)
                                    .coerceIn(-contextMenuWidth.floatValue, 0f)
                                // snapTo stops any running settle animation, so the surface
                                // follows the finger with no easing.
                                offset.snapTo(newOffset)
                            }
                        }
                    )
                }
        ) {
            // The content lambda runs with the item as its receiver.
            state.item.content()
        }
    }
}

/**
 * Non-generic overload with the same layout and gestures, driven by a plain isRevealed flag.
 */
@Composable
fun SwipeToRevealItem(
    modifier: Modifier = Modifier,
    isRevealed: Boolean,
    onExpanded: () -> Unit = {},
    onCollapsed: () -> Unit = {},
    menu: @Composable RowScope.() -> Unit,
    content: @Composable () -> Unit,
) {
    val contextMenuWidth = remember { mutableFloatStateOf(0f) }
    val offset = remember { Animatable(0f) }
    val coroutineScope = rememberCoroutineScope()

    // This effect reruns only when isRevealed or the menu width changes.
    LaunchedEffect(isRevealed, contextMenuWidth.floatValue) {
        if (isRevealed) {
            offset.animateTo(-contextMenuWidth.floatValue)

        } else {
            offset.animateTo(0f)
        }
    }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .onSizeChanged {
                    contextMenuWidth.floatValue = it.width.toFloat()
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            menu()
        }
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .offset { IntOffset(offset.value.roundToInt(), 0) }
                .pointerInput(contextMenuWidth.floatValue) {
                    detectHorizontalDragGestures(
                        onDragEnd = {
                            // Settle open or closed depending on how far the item was dragged
                            if (offset.value <= -contextMenuWidth.floatValue / 2) {
                                coroutineScope.launch { offset.animateTo(-contextMenuWidth.floatValue) }
                                onExpanded()
                            } else {
                                coroutineScope.launch { offset.animateTo(0f) }
                                onCollapsed()
                            }
                        },
                        onHorizontalDrag = { _, dragAmount ->
                            coroutineScope.launch {
                                val newOffset = (offset.value + dragAmount)
                                    .coerceIn(-contextMenuWidth.floatValue, 0f)
                                offset.snapTo(newOffset)
                            }
                        }
                    )
                }
        ) {
            // Content is drawn on the sliding surface and has no receiver.
            content()
        }
    }
}
