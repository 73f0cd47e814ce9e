package nz.co.valnotra.ui.compose.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Moves the item with the horizontal drag, kept between the fully revealed context menu and the closed position.
internal fun SwipeDragHandler(
    scope: CoroutineScope,
    offset: Animatable<Float, AnimationVector1D>,
    contextMenuWidth: MutableFloatState,
): (PointerInputChange, Float) -> Unit = { _, dragAmount ->
    scope.launch {
        // snapTo jumps with no animation so the item tracks the finger, and each drag event
        // launches its own coroutine. The range is -width to 0, so a width of 0 pins the item
        // closed and positive drags never move it past closed.
        offset.snapTo(
            (offset.value + dragAmount).coerceIn(-contextMenuWidth.floatValue, 0f)
        )
    }
}
