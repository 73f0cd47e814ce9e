// Stub: replacement for DrawableToolbox's DrawableBuilder: builds a GradientDrawable of the chosen
// shape and solid colour.
package top.defaults.drawabletoolbox

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

class DrawableBuilder {
    private var shape = GradientDrawable.RECTANGLE
    private var solidColor = 0

    fun rectangle() = apply { shape = GradientDrawable.RECTANGLE }

    fun solidColor(color: Int) = apply { solidColor = color }

    fun build(): Drawable = GradientDrawable().apply {
        shape = this@DrawableBuilder.shape
        setColor(solidColor)
    }
}
