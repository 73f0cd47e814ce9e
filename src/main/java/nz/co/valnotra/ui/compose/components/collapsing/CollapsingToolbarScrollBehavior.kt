package nz.co.valnotra.ui.compose.components.collapsing

import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope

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
