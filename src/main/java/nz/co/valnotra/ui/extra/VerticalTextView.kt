package nz.co.valnotra.ui.extra

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView drawn turned by a quarter: read top to bottom when isTopDown, bottom to top otherwise
 * (the photo page's week label).
 */
class VerticalTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var isTopDown: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measured as a horizontal text with the sides swapped
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        // Swapped back, so the view's width is the text's height.
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(canvas: Canvas) {
        // The text is drawn by hand here, so paint colour and state are set as the base drawing
        // would set them.
        paint.color = currentTextColor
        paint.drawableState = drawableState
        canvas.save()
        if (isTopDown) {
            // A 90° turn swings the text left of x = 0; shifting by the width first brings it back
            // inside the view.
            canvas.translate(width.toFloat(), 0f)
            canvas.rotate(90f)
        } else {
            // A -90° turn swings the text above y = 0; shifting by the height first brings it back
            // inside the view.
            canvas.translate(0f, height.toFloat())
            canvas.rotate(-90f)
        }
        // Applied after the turn, so the padding is measured in the text's own frame.
        canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
        layout?.draw(canvas)
        canvas.restore()
    }
}
