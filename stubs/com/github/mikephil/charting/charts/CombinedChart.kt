// Stub: replacement for MPAndroidChart's CombinedChart: a View that draws bar and line data on a
// Canvas, highlights the entry nearest a touch and shows the marker over it.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import kotlin.math.abs

/**
 * Draws bar and line data sets on a Canvas inside the padded content rectangle, turning data
 * values into pixels through the axes' ranges and a horizontal zoom. Touch events choose a
 * highlighted entry, and onDraw then marks it with a line or a bar band and places the marker view
 * over it.
 */
class CombinedChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    enum class DrawOrder { BAR, BUBBLE, LINE, CANDLE, SCATTER }

    /**
     * In this stub the description is never drawn, while MPAndroidChart draws its enabled
     * description text near the chart's bottom right corner.
     */
    val description = Description()
    val legend = Legend()
    val xAxis = XAxis()
    val axisLeft = YAxis(YAxis.AxisDependency.LEFT)
    val axisRight = YAxis(YAxis.AxisDependency.RIGHT)

    var drawOrder = arrayOf(DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER)
    var marker: MarkerView? = null
    var isHighlightFullBarEnabled = false
    var isHighlightPerDragEnabled = true

    var data: CombinedData? = null
        set(value) {
            field = value
            highlighted = null
            notifyDataSetChanged()
        }
    val barData: BarData? get() = data?.barData
    val lineData: LineData? get() = data?.lineData

    private var drawGridBackground = false
    private var drawBorders = false
    private var drawBarShadow = false
    private var highlightPerTap = true
    private var scaleEnabled = true
    private val offsets = RectF(15f, 15f, 15f, 15f)

    /** Horizontal zoom: 1 shows the whole x range, 2 half of it around [zoomCenter]. */
    private var zoom = 1f
    private var zoomCenter = 0.5f
    private var highlighted: Pair<Entry, Highlight>? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 28f; color = Color.DKGRAY }

    /**
     * Pinch zoom here only stretches the x axis, and a zoomed chart cannot be dragged, whereas the
     * library's setScaleEnabled turns on scaling along both x and y and lets a zoomed chart be
     * panned.
     */
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val content = contentRect()
            zoomCenter = ((detector.focusX - content.left) / content.width()).coerceIn(0f, 1f)
            zoom = (zoom * detector.scaleFactor).coerceIn(1f, 20f)
            invalidate()
            return true
        }
    })

    fun setDrawGridBackground(enabled: Boolean) { drawGridBackground = enabled }
    fun setDrawBorders(enabled: Boolean) { drawBorders = enabled }
    fun setDrawBarShadow(enabled: Boolean) { drawBarShadow = enabled }
    fun setHighlightPerTapEnabled(enabled: Boolean) { highlightPerTap = enabled }

    /** Pinch zoom along x. */
    fun setScaleEnabled(enabled: Boolean) {
        scaleEnabled = enabled
        if (!enabled) zoom = 1f
    }

    fun setViewPortOffsets(left: Float, top: Float, right: Float, bottom: Float) {
        offsets.set(left, top, right, bottom)
        invalidate()
    }

    /** Recomputes the axes' data ranges after the data changed. */
    fun notifyDataSetChanged() {
        val entries = data?.allEntries.orEmpty()
        xAxis.dataMin = entries.minOfOrNull { it.x } ?: 0f
        xAxis.dataMax = entries.maxOfOrNull { it.x } ?: 0f
        for (axis in listOf(axisLeft, axisRight)) {
            val ys = dataSets().filter { it.axisDependency == axis.axisDependency }.flatMap { it.entries }.map { it.y }
            axis.dataMin = ys.minOrNull() ?: 0f
            axis.dataMax = ys.maxOrNull() ?: 0f
        }
        invalidate()
    }

    private fun dataSets(): List<DataSet<*>> = barData?.dataSets.orEmpty() + lineData?.dataSets.orEmpty()

    private fun contentRect() = RectF(offsets.left, offsets.top, width - offsets.right, height - offsets.bottom)

    private fun axisOf(set: DataSet<*>) = if (set.axisDependency == YAxis.AxisDependency.LEFT) axisLeft else axisRight

    private fun pixelX(x: Float, content: RectF): Float {
        val range = (xAxis.axisMaximum - xAxis.axisMinimum).takeIf { it != 0f } ?: 1f
        val fraction = (x - xAxis.axisMinimum) / range
        return content.left + ((fraction - zoomCenter) * zoom + zoomCenter) * content.width()
    }

    private fun pixelY(y: Float, axis: YAxis, content: RectF): Float {
        val range = (axis.axisMaximum - axis.axisMinimum).takeIf { it != 0f } ?: 1f
        return content.bottom - (y - axis.axisMinimum) / range * content.height()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val content = contentRect()
        if (drawGridBackground) {
            paint.style = Paint.Style.FILL
            paint.color = Color.rgb(240, 240, 240)
            canvas.drawRect(content, paint)
        }
        drawAxes(canvas, content)
        canvas.save()
        canvas.clipRect(content)
        // Only the BAR and LINE slots draw anything in this stub, while MPAndroidChart's
        // CombinedChart also renders bubble, candle and scatter data in their places in the draw
        // order.
        for (order in drawOrder) {
            when (order) {
                DrawOrder.BAR -> barData?.let { drawBars(canvas, it, content) }
                DrawOrder.LINE -> lineData?.dataSets?.forEach { drawLine(canvas, it, content) }
                else -> Unit
            }
        }
        drawHighlight(canvas, content)
        canvas.restore()
        if (drawBorders) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 1f
            paint.color = Color.BLACK
            canvas.drawRect(content, paint)
        }
        drawLegend(canvas)
        val (entry, highlight) = highlighted ?: return
        val set = dataSets().getOrNull(highlight.dataSetIndex) ?: return
        marker?.let {
            it.refreshContent(entry, highlight)
            it.draw(canvas, pixelX(entry.x, content), pixelY(entry.y, axisOf(set), content))
        }
    }

    private fun drawAxes(canvas: Canvas, content: RectF) {
        paint.style = Paint.Style.STROKE
        for (axis in listOf(axisLeft, axisRight).filter { it.isEnabled }) {
            paint.color = axis.axisLineColor
            paint.strokeWidth = axis.axisLineWidth
            val x = if (axis === axisLeft) content.left else content.right
            if (axis.drawAxisLine) canvas.drawLine(x, content.top, x, content.bottom, paint)
            // In this stub, labels and grid lines always fall on five evenly spaced values from
            // the axis minimum to its maximum, while MPAndroidChart's axis renderer picks rounded
            // intervals from its label count setting.
            for (i in 0..4) {
                val value = axis.axisMinimum + (axis.axisMaximum - axis.axisMinimum) * i / 4
                val y = pixelY(value, axis, content)
                if (axis.drawGridLines) canvas.drawLine(content.left, y, content.right, y, paint)
                if (axis.drawLabels) {
                    textPaint.textAlign = if (axis === axisLeft) Paint.Align.LEFT else Paint.Align.RIGHT
                    canvas.drawText("%.1f".format(value), x, y, textPaint)
                }
            }
            for (limit in axis.limitLines) {
                val y = pixelY(limit, axis, content)
                canvas.drawLine(content.left, y, content.right, y, paint)
            }
        }
        if (!xAxis.isEnabled) return
        paint.color = xAxis.axisLineColor
        paint.strokeWidth = xAxis.axisLineWidth
        val atTop = xAxis.position == XAxis.XAxisPosition.TOP || xAxis.position == XAxis.XAxisPosition.TOP_INSIDE
        val y = if (atTop) content.top else content.bottom
        if (xAxis.drawAxisLine) canvas.drawLine(content.left, y, content.right, y, paint)
        for (i in 0..4) {
            val value = xAxis.axisMinimum + (xAxis.axisMaximum - xAxis.axisMinimum) * i / 4
            val x = pixelX(value, content)
            if (xAxis.drawGridLines) canvas.drawLine(x, content.top, x, content.bottom, paint)
            if (xAxis.drawLabels) {
                textPaint.textAlign = Paint.Align.CENTER
                val inside = xAxis.position == XAxis.XAxisPosition.TOP_INSIDE || xAxis.position == XAxis.XAxisPosition.BOTTOM_INSIDE
                val textY = if (atTop == inside) y + textPaint.textSize else y - 4f
                canvas.drawText("%.0f".format(value), x, textY, textPaint)
            }
        }
    }

    private fun drawBars(canvas: Canvas, bars: BarData, content: RectF) {
        paint.style = Paint.Style.FILL
        for (set in bars.dataSets) {
            val axis = axisOf(set)
            for (entry in set.entries) {
                val left = pixelX(entry.x - bars.barWidth / 2, content)
                val right = pixelX(entry.x + bars.barWidth / 2, content)
                if (drawBarShadow) {
                    paint.color = Color.argb(40, 0, 0, 0)
                    canvas.drawRect(left, content.top, right, content.bottom, paint)
                }
                paint.color = set.color
                val base = pixelY(axis.axisMinimum.coerceAtLeast(0f), axis, content)
                canvas.drawRect(left, pixelY(entry.y, axis, content), right, base, paint)
                if (set.drawValues) drawValue(canvas, entry, axis, content)
            }
        }
    }

    private fun drawLine(canvas: Canvas, set: LineDataSet, content: RectF) {
        if (set.entries.isEmpty()) return
        val axis = axisOf(set)
        val path = Path()
        set.entries.forEachIndexed { i, entry ->
            val x = pixelX(entry.x, content)
            val y = pixelY(entry.y, axis, content)
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        paint.style = Paint.Style.STROKE
        paint.color = set.color
        paint.strokeWidth = set.lineWidth
        canvas.drawPath(path, paint)
        paint.style = Paint.Style.FILL
        paint.color = set.circleColor
        for (entry in set.entries) {
            canvas.drawCircle(pixelX(entry.x, content), pixelY(entry.y, axis, content), set.circleRadius, paint)
            if (set.drawValues) drawValue(canvas, entry, axis, content)
        }
    }

    private fun drawValue(canvas: Canvas, entry: Entry, axis: YAxis, content: RectF) {
        textPaint.textAlign = Paint.Align.CENTER
        canvas.drawText("%.1f".format(entry.y), pixelX(entry.x, content), pixelY(entry.y, axis, content) - 8f, textPaint)
    }

    private fun drawHighlight(canvas: Canvas, content: RectF) {
        val (entry, highlight) = highlighted ?: return
        val set = dataSets().getOrNull(highlight.dataSetIndex) ?: return
        paint.color = set.highLightColor
        val x = pixelX(entry.x, content)
        if (set is LineDataSet || !isHighlightFullBarEnabled) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 2f
            canvas.drawLine(x, content.top, x, content.bottom, paint)
        } else {
            val width = barData?.barWidth ?: 0f
            paint.style = Paint.Style.FILL
            paint.alpha = 120
            canvas.drawRect(pixelX(entry.x - width / 2, content), content.top, pixelX(entry.x + width / 2, content), content.bottom, paint)
        }
    }

    private fun drawLegend(canvas: Canvas) {
        if (legend.isEnabled) {
            var x = offsets.left + 8f
            val y = height - 8f
            textPaint.textAlign = Paint.Align.LEFT
            for (set in dataSets().filter { it.label.isNotEmpty() }) {
                paint.style = Paint.Style.FILL
                paint.color = set.color
                canvas.drawRect(x, y - textPaint.textSize * 0.8f, x + textPaint.textSize * 0.8f, y, paint)
                x += textPaint.textSize
                canvas.drawText(set.label, x, y, textPaint)
                x += textPaint.measureText(set.label) + textPaint.textSize
            }
        }
    }

    /** Highlights the entry whose x is nearest the touch, line entries before bars. */
    private fun highlightAt(touchX: Float) {
        val content = contentRect()
        val sets = dataSets()
        val candidates = sets.withIndex().filter { it.value is LineDataSet && it.value.entryCount > 0 }
            .ifEmpty { sets.withIndex().toList() }
        highlighted = candidates
            .flatMap { (index, set) -> set.entries.map { it to index } }
            .minByOrNull { (entry, _) -> abs(pixelX(entry.x, content) - touchX) }
            ?.let { (entry, index) -> entry to Highlight(entry.x, entry.y, index) }
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (scaleEnabled) scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> if (isHighlightPerDragEnabled && !scaleDetector.isInProgress) highlightAt(event.x)
            MotionEvent.ACTION_UP -> {
                if (highlightPerTap) highlightAt(event.x)
                performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
