/*
 * Places a label and a title at the same start edge, with the label shifted down by labelTopMargin
 * pixels.
 */
package nz.co.valnotra.ui.food.list

import androidx.compose.ui.layout.Placeable

private class FoodRecipeTitleWithLabelPlacement(
    private val labelPlaceable: Placeable,
    private val labelTopMargin: Int,
    private val titlePlaceable: Placeable,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            labelPlaceable.placeRelative(0, labelTopMargin)
            // The title is placed last, so it draws over the label where they overlap.
            titlePlaceable.placeRelative(0, 0)
        }
    }
}
