// Stub: replacement for MPAndroidChart's MarkerView: a layout drawn by the chart over the
// highlighted entry.
package com.github.mikephil.charting.components

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

open class MarkerView(context: Context, layoutResource: Int) : RelativeLayout(context) {

    init {
        LayoutInflater.from(context).inflate(layoutResource, this, true)
    }

    /** Called before each draw with the highlighted entry; lays the marker out at its content size. */
    open fun refreshContent(e: Entry, highlight: Highlight) {
        measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        layout(0, 0, measuredWidth, measuredHeight)
    }

    /** Where the marker's top left corner goes relative to the point: by default the point itself. */
    open fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF = MPPointF(0f, 0f)

    /** Draws the marker for the entry at pixel ([posX], [posY]). */
    open fun draw(canvas: Canvas, posX: Float, posY: Float) {
        // Unlike MPAndroidChart, this stub never shifts the offset to keep the marker inside the
        // chart.
        val offset = getOffsetForDrawingAtPoint(posX, posY)
        val saveId = canvas.save()
        canvas.translate(posX + offset.x, posY + offset.y)
        draw(canvas)
        canvas.restoreToCount(saveId)
    }
}
