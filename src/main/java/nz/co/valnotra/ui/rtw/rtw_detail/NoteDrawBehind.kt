/*
 * Draws an optional Android Drawable stretched over the whole Compose draw area, meant to be
 * passed where a DrawScope lambda is taken; a null drawable draws nothing.
 */
package nz.co.valnotra.ui.rtw.rtw_detail

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.core.graphics.drawable.updateBounds

internal class NoteDrawBehind(
    private val bgImage: Drawable?
) : (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) {
        // Bounds are set again on every draw so the image follows size changes; fractional sizes
        // are truncated, so 320.7 px becomes 320.
        bgImage?.updateBounds(
            0,
            0,
            drawBehind.size.width.toInt(),
            drawBehind.size.height.toInt()
        )

        bgImage?.draw(
            drawBehind.drawContext.canvas.nativeCanvas
        )
    }
}
