package nz.co.valnotra.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * A TypefaceSpan that draws its text in the given Typeface (a font resource) instead of a family
 * looked up by name; a style the old typeface had and the new one lacks is faked.
 */
class CustomTypefaceSpan(family: String, private val newType: Typeface) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) = applyCustomTypeFace(ds)

    override fun updateMeasureState(paint: TextPaint) = applyCustomTypeFace(paint)

    private fun applyCustomTypeFace(paint: Paint) {
        // A paint with no typeface counts as normal style.
        val oldStyle = paint.typeface?.style ?: 0
        // These are the old style's bits that newType lacks; bold italic over a bold-only font
        // leaves only italic to fake.
        val fake = oldStyle and newType.style.inv()
        if (fake and Typeface.BOLD != 0) paint.isFakeBoldText = true
        // A negative skew leans the glyph tops right.
        if (fake and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = newType
    }
}
