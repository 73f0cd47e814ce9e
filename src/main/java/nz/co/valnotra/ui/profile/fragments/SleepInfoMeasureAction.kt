/*
 * Positions the sleep info popup above a tapped bar. The child is measured with the incoming
 * constraints and centred horizontally on the bar slot at fragment.tapBarIndex. Its bottom sits 5
 * px above fragment.tapBarStartPadding.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

internal class SleepInfoMeasureAction(
    private val maxWidth: Dp,
    private val fragment: ProfilePageTodayFragment
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult = with(scope) {
        val placeable = measurable.measure(constraints)
        // The available width is split into nine equal bar slots.
        val barWidthPx = maxWidth.toPx() / 9
        val barWidthOffset = (placeable.width - barWidthPx) / 2
        // Example: if maxWidth is 360 px, each slot is 40 px. A 100 px popup at index 2 gets x =
        // 80 − 30 = 50, which puts its centre at 100, the middle of slot 2.
        val x = (fragment.tapBarIndex * barWidthPx) - barWidthOffset
        val y = fragment.tapBarStartPadding - placeable.height - 5

        layout(placeable.width, placeable.height) {
            SleepInfoPlacementAction(placeable, x, y)(this)
        }
    }
}
