/*
 * Hides the week title layer with alpha 0 while the title is empty, and shows it fully otherwise.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class WeekTitleAlphaSetter(private val weekTitle: String) :
    (GraphicsLayerScope) -> Unit {

    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = if (weekTitle.isNotEmpty()) 1f else 0f
    }
}
