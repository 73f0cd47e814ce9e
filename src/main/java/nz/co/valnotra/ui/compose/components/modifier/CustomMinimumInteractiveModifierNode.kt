/*
 * Measures the wrapped content with the incoming constraints, then reports a size at least minSize
 * in each dimension and centres the content in it.
 */
package nz.co.valnotra.ui.compose.components.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

class CustomMinimumInteractiveModifierNode(var minSize: Dp) : Modifier.Node(),
    LayoutModifierNode {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Converted to whole pixels with the fraction dropped; e.g. 48 dp at density 1.5 gives 72
        // px.
        val minimumInteractiveSize = minSize.toPx().toInt()
        val placeable: Placeable = measurable.measure(constraints)
        val width = placeable.width.coerceAtLeast(minimumInteractiveSize)
        val height = placeable.height.coerceAtLeast(minimumInteractiveSize)

        return layout(width, height) {
            // Integer halving of the spare space centres the content; e.g. a 50 px child in 72 px
            // sits at 11.
            val centerX = (width - placeable.width) / 2
            val centerY = (height - placeable.height) / 2
            placeable.place(x = centerX, y = centerY)
        }
    }
}
