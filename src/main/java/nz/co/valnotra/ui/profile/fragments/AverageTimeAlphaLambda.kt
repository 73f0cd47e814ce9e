/*
 * Sets a graphics layer's alpha so the content is invisible while the average sleep text is empty
 * and fully opaque otherwise.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.jvm.internal.Lambda

internal class AverageTimeAlphaLambda(private val averageSleep: String) : Lambda<Unit>(1),
    (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = if (averageSleep.isEmpty()) 0f else 1f
    }
}
