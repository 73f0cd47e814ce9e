package nz.co.valnotra.ui.compose.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Settle a completed swipe on release: the offset animates fully open when
 * it was dragged past half the context-menu width, otherwise fully closed. */
internal class SwipeToRevealItemSettle(
    private val offset: Animatable<Float, AnimationVector1D>,
    private val scope: CoroutineScope,
    private val contextMenuWidth: MutableFloatState,
    private val onExpanded: () -> Unit,
    private val onCollapsed: () -> Unit,
) : () -> Unit {
    /**
     * Threshold example: with a width of 200 the item opens at offset -100 or further left,
     * otherwise it closes.
     */
    override fun invoke() {
        if (offset.value <= -contextMenuWidth.floatValue / 2f) {
            // The width is passed as a lambda so it is read when the animation starts, not when
            // the swipe was released.
            scope.launch { expandSwipeToRevealItem(offset, onExpanded) { contextMenuWidth.floatValue } }
        } else {
            scope.launch { collapseSwipeToRevealItem(offset, onCollapsed) }
        }
    }
}
