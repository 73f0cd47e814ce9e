package nz.co.valnotra.ui.compose.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Settle a completed swipe on release for the second [SwipeToRevealItem]
 * call site. Logic identical to [SwipeToRevealItemSettle]. */
internal class SwipeToRevealItemSettleSecond(
    private val offset: Animatable<Float, AnimationVector1D>,
    private val scope: CoroutineScope,
    private val contextMenuWidth: MutableFloatState,
    private val onExpanded: () -> Unit,
    private val onCollapsed: () -> Unit,
) : () -> Unit {
    /**
     * The same rule as SwipeToRevealItemSettle, with the width read for both the
     * threshold and the target.
     */
    override fun invoke() {
        // Open the row only when the drag had carried it past half the
        // reveal-panel width; otherwise the row settles back to rest at x = 0.
        if (offset.value <= -contextMenuWidth.floatValue / 2f) {
            // Launched rather than awaited, because invoke is not suspending; a later drag or
            // settle may interrupt this animation.
            scope.launch { expandSwipeToRevealItem(offset, onExpanded) { contextMenuWidth.floatValue } }
        } else {
            // Exactly half the width counts as open, so only offsets strictly right of the
            // midpoint come here.
            scope.launch { collapseSwipeToRevealItem(offset, onCollapsed) }
        }
    }
}
