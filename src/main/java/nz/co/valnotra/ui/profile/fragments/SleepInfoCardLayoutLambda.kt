/*
 * Places a measured info card over the tapped bar of a chart split into nine equal columns. The
 * column comes from the fragment's tapBarIndex, and the card's bottom sits just above the
 * fragment's tapBarStartPadding.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda

internal class SleepInfoCardLayoutLambda(
    private val maxWidth: Dp,
    private val fragment: ProfileSleepFragment
) :
    Lambda<MeasureResult>(3),
    (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable = measurable.measure(constraints)

        val maxWidthPX = with(measureScope) { maxWidth.toPx() }
        // For example, maxWidth 360px gives 40px per column.
        val tapBarWidth = maxWidthPX / 9
        // This takes the column's left edge and shifts it by half the extra width, so the card is
        // centred on the bar. With index 2 and card width 100, x = 80 − 30 = 50.
        val cardPlaceableX = tapBarWidth * fragment.tapBarIndex - (placeable.width - tapBarWidth) / 2
        // The card's bottom lands 5px above the tap start; the y value may be negative.
        val cardPlaceableY = fragment.tapBarStartPadding - placeable.height - 5

        return measureScope.layout(width = placeable.width, height = placeable.height) {
            placeable.place(
                x = cardPlaceableX.toInt(),
                y = cardPlaceableY
            )
        }
    }
}
