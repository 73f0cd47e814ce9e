package nz.co.valnotra.ui.extra

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

/**
 * A TextView whose wrapped text takes only the width of its longest line, where a plain TextView
 * keeps the whole width it was offered once the text wraps.
 */
class TightTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val textLayout = layout ?: return
        // No layout yet, or a single line that already measures to its own width.
        if (textLayout.lineCount < 2) return
        var widestLine = 0f
        for (line in 0 until textLayout.lineCount) {
            widestLine = maxOf(widestLine, textLayout.getLineWidth(line))
        }
        // Rounded up so the last glyph is not clipped. Compound padding includes drawables, e.g.
        // 180.4 + 16 + 16 gives 213.
        val tightWidth = ceil(widestLine).toInt() + compoundPaddingLeft + compoundPaddingRight
        // Only ever narrows, never widens past what the parent allowed.
        if (tightWidth < measuredWidth) setMeasuredDimension(tightWidth, measuredHeight)
    }
}
