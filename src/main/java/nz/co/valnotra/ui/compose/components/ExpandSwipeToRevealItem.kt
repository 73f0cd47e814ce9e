package nz.co.valnotra.ui.compose.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** Expand the swipe-to-reveal item.
 *
 * Animates the item offset to `-width()` then invokes [onExpanded]. */
internal suspend fun expandSwipeToRevealItem(
    offset: Animatable<Float, AnimationVector1D>,
    onExpanded: () -> Unit,
    width: () -> Float,
) {
    // Suspends until the animation finishes, so onExpanded runs only after the item is fully open.
    offset.animateTo(-width())
    onExpanded()
}
