package nz.co.valnotra.ui.compose.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState

/** Move the swipe-to-reveal offset by [dragAmount], clamped to
 * `[-contextMenuWidth, 0]` so the item cannot slide past the revealed state. */
internal suspend fun dragSwipeToRevealItem(
    offset: Animatable<Float, AnimationVector1D>,
    dragAmount: Float,
    contextMenuWidth: MutableFloatState,
) {
    // Negated because the item slides left: a 120 px width gives a lower bound of -120.
    val maxWidth = -contextMenuWidth.floatValue
    // snapTo moves without animating, so the item follows the finger; the clamp stops overshoot
    // either way.
    offset.snapTo((offset.value + dragAmount).coerceIn(maxWidth, 0f))
}
