/*
 * Places the measured popup at the offset from SleepInfoMeasureAction, truncating the fractional x
 * toward zero.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.ui.layout.Placeable

internal class SleepInfoPlacementAction(
    private val placeable: Placeable,
    private val x: Float,
    private val y: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        placeable.place(x.toInt(), y)
    }
}
