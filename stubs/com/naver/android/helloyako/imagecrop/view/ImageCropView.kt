// Stub: replacement for ImageCropView (com.naver.android.helloyako.imagecrop): shows an image file
// under a crop frame of the chosen aspect ratio; the user drags and pinches the image, and
// croppedImage returns the part of the bitmap inside the frame.
package com.naver.android.helloyako.imagecrop.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

class ImageCropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var bitmap: Bitmap? = null
    private var aspectX = 1
    private var aspectY = 1

    /** The image's centre in bitmap pixels: where the centre of the frame falls. */
    private var centerX = 0f
    private var centerY = 0f
    private var zoom = 1f
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoom = (zoom * detector.scaleFactor).coerceIn(1f, 8f)
            clampCenter()
            invalidate()
            return true
        }
    })

    /** Loads the image, at most 2048 pixels on its longer side, and centres it in the frame. */
    fun setImageFilePath(path: String) {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
        bitmap?.let {
            centerX = it.width / 2f
            centerY = it.height / 2f
        }
        zoom = 1f
        invalidate()
    }

    fun setAspectRatio(aspectRatioWidth: Int, aspectRatioHeight: Int) {
        aspectX = aspectRatioWidth
        aspectY = aspectRatioHeight
        clampCenter()
        invalidate()
    }

    /** The bitmap's part inside the frame, or null when no image could be loaded. */
    val croppedImage: Bitmap?
        get() {
            val source = bitmap ?: return null
            val crop = cropRect(source)
            return Bitmap.createBitmap(
                source,
                crop.left.toInt(),
                crop.top.toInt(),
                crop.width().toInt().coerceIn(1, source.width - crop.left.toInt()),
                crop.height().toInt().coerceIn(1, source.height - crop.top.toInt())
            )
        }

    /** The largest rectangle of the aspect ratio that fits the view; before layout, one of that ratio alone. */
    private fun frame(): RectF {
        if (width == 0 || height == 0) return RectF(0f, 0f, aspectX.toFloat(), aspectY.toFloat())
        val frameWidth = minOf(width.toFloat(), height.toFloat() * aspectX / aspectY)
        val frameHeight = frameWidth * aspectY / aspectX
        val left = (width - frameWidth) / 2
        val top = (height - frameHeight) / 2
        return RectF(left, top, left + frameWidth, top + frameHeight)
    }

    /** View pixels per bitmap pixel: the image covers the frame, times the pinch zoom. */
    private fun scale(source: Bitmap, frame: RectF) =
        maxOf(frame.width() / source.width, frame.height() / source.height) * zoom

    /** The frame in bitmap pixels. */
    private fun cropRect(source: Bitmap): RectF {
        val frame = frame()
        val scale = scale(source, frame)
        val halfWidth = frame.width() / scale / 2
        val halfHeight = frame.height() / scale / 2
        return RectF(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight).apply {
            offset(-minOf(left, 0f), -minOf(top, 0f))
            offset(-maxOf(right - source.width, 0f), -maxOf(bottom - source.height, 0f))
        }
    }

    /** Keeps the frame inside the image. */
    private fun clampCenter() {
        val source = bitmap ?: return
        val crop = cropRect(source)
        centerX = crop.centerX()
        centerY = crop.centerY()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clampCenter()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val source = bitmap ?: return
        val frame = frame()
        val scale = scale(source, frame)
        val matrix = Matrix().apply {
            postTranslate(-centerX, -centerY)
            postScale(scale, scale)
            postTranslate(frame.centerX(), frame.centerY())
        }
        canvas.drawBitmap(source, matrix, paint)
        val outside = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addRect(frame, Path.Direction.CW)
        }
        paint.style = Paint.Style.FILL
        paint.color = Color.argb(128, 0, 0, 0)
        canvas.drawPath(outside, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2f
        paint.color = Color.WHITE
        canvas.drawRect(frame, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val source = bitmap ?: return false
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                lastTouchY = event.y
            }
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress) {
                // Dragging moves the image, so the frame's centre moves the other way in the bitmap.
                val scale = scale(source, frame())
                centerX -= (event.x - lastTouchX) / scale
                centerY -= (event.y - lastTouchY) / scale
                lastTouchX = event.x
                lastTouchY = event.y
                clampCenter()
                invalidate()
            }
            MotionEvent.ACTION_UP -> performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private companion object {
        const val MAX_SIDE = 2048
    }
}
