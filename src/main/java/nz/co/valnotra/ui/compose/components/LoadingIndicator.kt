/*
 * Draws a row of three dots that pulse one after another, plus a variant centred in all the space
 * it is given. LoadingIndicator lays out the row. Only when visible does it compose LoadingDots,
 * where one infinite transition drives each dot's scale and opacity with staggered starts.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private const val DOT_COUNT = 3
/**
 * One pulse from half size to full size lasts 400 ms. Since the repeat reverses, a full
 * grow-and-shrink cycle takes 800 ms.
 */
private const val DOT_PULSE_MS = 400

/**
 * Three dots that pulse one after another while [visible]; hidden, they are not drawn and nothing
 * animates.
 */
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    color: Color = MaterialTheme.colors.primary,
    indicatorSpacing: Dp = 5.dp,
    dotSize: Dp = 8.dp,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(indicatorSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When hidden, LoadingDots leaves composition along with its transition, so nothing runs.
        // Showing the dots again starts all of them from their beginning offsets.
        if (visible) LoadingDots(color, dotSize)
    }
}

@Composable
private fun LoadingDots(color: Color, dotSize: Dp) {
    // A single transition drives all the dots, so they keep their relative timing.
    val transition = rememberInfiniteTransition(label = "LoadingIndicator")
    // The count is a constant, so the same animations are remembered in the same order on every
    // recomposition. Integer offsets are 0, 133 and 266 ms for indices 0, 1 and 2.
    repeat(DOT_COUNT) { index ->
        // Each dot starts a third of a pulse after the previous one
        val scale by transition.animateFloat(
            initialValue = 0.5f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(DOT_PULSE_MS),
                repeatMode = RepeatMode.Reverse,
                initialStartOffset = StartOffset(index * DOT_PULSE_MS / DOT_COUNT)
            ),
            label = "dot$index"
        )
        // The size is fixed and scaling happens in the graphics layer, so a pulsing dot never
        // moves its neighbours.
        Box(
            modifier = Modifier
                .size(dotSize)
                .graphicsLayer {
                    // Reading scale inside the layer block updates only the layer each frame, with
                    // no recomposition. Scale runs from 0.5 to 1.
                    scaleX = scale
                    scaleY = scale
                    // Opacity follows scale, so a dot at half size is also half transparent.
                    alpha = scale
                }
                .background(color, CircleShape)
        )
    }
}

/**
 * [LoadingIndicator] centred in all the space it is given, e.g. over a loading page.
 */
@Composable
fun LoadingIndicatorFullSize(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Uses the default sizes: 3 dots of 8 dp with two 5 dp gaps make a row 34 dp wide.
        LoadingIndicator(color = color)
    }
}
