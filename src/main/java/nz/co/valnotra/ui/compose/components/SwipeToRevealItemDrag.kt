package nz.co.valnotra.ui.compose.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Drag callback that moves the offset by the drag amount, clamped to
 * `[-contextMenuWidth, 0]`. */
internal class SwipeToRevealItemDrag(
    private val scope: CoroutineScope,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val contextMenuWidth: MutableFloatState,
) : (PointerInputChange, Float) -> Unit {
    /** Apply [dragAmount] to the offset in a new coroutine. */
    override fun invoke(
        change: PointerInputChange,
        dragAmount: Float,
    ) = scope.launch { dragSwipeToRevealItem(offset, dragAmount, contextMenuWidth) }.let { }
}
