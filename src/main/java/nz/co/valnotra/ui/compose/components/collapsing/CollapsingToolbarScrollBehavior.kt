package nz.co.valnotra.ui.compose.components.collapsing

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Creates a `CollapsingToolbarScrollBehavior` backed by a remembered [CollapsingToolbarScrollState],
 * a spline based fling decay and a composition scoped coroutine scope.
 */
@Composable
fun rememberCollapsingToolbarScrollBehavior(): CollapsingToolbarScrollBehavior {
    // The state is saveable, so offsets survive configuration changes; the decay and scope are
    // recreated with the composition.
    val state = rememberToolbarScrollState()
    val splineBasedDecay = rememberSplineBasedDecay<Float>()
    val coroutineScope = rememberCoroutineScope()

    return CollapsingToolbarScrollBehavior(
        state = state,
        flingDecay = splineBasedDecay,
        coroutineScope = coroutineScope
    )
}

/**
 * Collapses the toolbar's content while the list below scrolls up and expands it once the list is
 * back at its top; a fling left over after the list moves the toolbar on, and the toolbar then
 * settles fully expanded or fully collapsed.
 */
class CollapsingToolbarScrollBehavior(
    val state: CollapsingToolbarScrollState,
    val flingDecay: DecayAnimationSpec<Float>,
    val coroutineScope: CoroutineScope
) {
    val nestedScrollConnection: NestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            // Scrolling up hides the collapsing content before the list moves
            if (available.y >= 0f) return Offset.Zero
            return Offset(0f, moveBy(available.y))
        }

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
            state.contentOffset += consumed.y
            // Scrolling down shows it again with what the list did not consume
            if (available.y <= 0f) return Offset.Zero
            return Offset(0f, moveBy(available.y))
        }

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            var velocityLeft = available.y
            if (abs(velocityLeft) > 1f && state.collapsedFraction > 0f && state.collapsedFraction < 1f) {
                var lastValue = 0f
                AnimationState(initialValue = 0f, initialVelocity = velocityLeft).animateDecay(flingDecay) {
                    val delta = value - lastValue
                    val moved = moveBy(delta)
                    lastValue = value
                    velocityLeft = velocity
                    // Stops at either end, where the toolbar takes no more of the fling
                    if (delta != 0f && moved == 0f) cancelAnimation()
                }
            }
            coroutineScope.launch { settle() }
            return Velocity(0f, available.y - velocityLeft)
        }
    }

    /**
     * Moves the toolbar by [delta] px and returns the part it took.
     */
    private fun moveBy(delta: Float): Float {
        val before = state.heightOffset
        state.heightOffset = before + delta
        return state.heightOffset - before
    }

    /**
     * Animates a half collapsed toolbar to the nearer end.
     */
    private suspend fun settle() {
        val fraction = state.collapsedFraction
        if (fraction <= 0f || fraction >= 1f) return
        val target = if (fraction < 0.5f) 0f else state.heightOffsetLimit
        AnimationState(initialValue = state.heightOffset).animateTo(target) {
            state.heightOffset = value
        }
    }
}
