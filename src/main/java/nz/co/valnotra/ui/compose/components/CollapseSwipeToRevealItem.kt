package nz.co.valnotra.ui.compose.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** Collapse the swipe-to-reveal item back to its resting position.
 *
 * Animates the item offset to `0f` then invokes [onCollapsed]. */
internal suspend fun collapseSwipeToRevealItem(
    offset: Animatable<Float, AnimationVector1D>,
    onCollapsed: () -> Unit,
) {
    // Suspends until the offset reaches zero; onCollapsed is skipped if this animation is
    // cancelled.
    offset.animateTo(0f)
    onCollapsed()
}
