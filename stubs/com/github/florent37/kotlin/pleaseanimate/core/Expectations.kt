// Stub: replacement for kotlin-please-animate's Expectations: the state a view should reach
// (alpha, scale, position), computed from the view's layout when its animation step starts.
package com.github.florent37.kotlin.pleaseanimate.core

import android.view.Gravity
import android.view.View

class Expectations internal constructor(private val view: View) {

    /** Target values; null leaves the property as it is. */
    private class Target {
        var alpha: Float? = null
        var scaleX: Float? = null
        var scaleY: Float? = null
        var translationX: Float? = null
        var translationY: Float? = null
    }

    private val rules = mutableListOf<(Target) -> Unit>()

    fun alpha(alpha: Float) {
        rules += { it.alpha = alpha }
    }

    fun visible() = alpha(1f)

    fun invisible() = alpha(0f)

    /** Scales around the side given by the gravities (the centre by default). */
    fun scale(scaleX: Float, scaleY: Float, gravityHorizontal: Int = Gravity.CENTER, gravityVertical: Int = Gravity.CENTER) {
        rules += {
            val horizontal = Gravity.getAbsoluteGravity(gravityHorizontal, view.layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK
            view.pivotX = when (horizontal) {
                Gravity.LEFT -> 0f
                Gravity.RIGHT -> view.width.toFloat()
                else -> view.width / 2f
            }
            view.pivotY = when (gravityVertical and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.TOP -> 0f
                Gravity.BOTTOM -> view.height.toFloat()
                else -> view.height / 2f
            }
            it.scaleX = scaleX
            it.scaleY = scaleY
        }
    }

    fun originalScale() = scale(1f, 1f)

    /** Scales the view around its centre until it appears [width] pixels wide. */
    fun width(width: Int) {
        rules += { if (view.width > 0) it.scaleX = width.toFloat() / view.width }
    }

    /** Scales the view around its centre until it appears [height] pixels high. */
    fun height(height: Int) {
        rules += { if (view.height > 0) it.scaleY = height.toFloat() / view.height }
    }

    fun originalPosition() {
        rules += {
            it.translationX = 0f
            it.translationY = 0f
        }
    }

    /** Moves the view just past the screen edge given by [gravity]. */
    fun outOfScreen(gravity: Int) {
        rules += {
            val metrics = view.resources.displayMetrics
            val (left, top) = untranslatedScreenPosition(view)
            val absolute = Gravity.getAbsoluteGravity(gravity, view.layoutDirection)
            when (absolute and Gravity.HORIZONTAL_GRAVITY_MASK) {
                Gravity.LEFT -> it.translationX = -(left + view.width)
                Gravity.RIGHT -> it.translationX = metrics.widthPixels - left
            }
            when (absolute and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.TOP -> it.translationY = -(top + view.height)
                Gravity.BOTTOM -> it.translationY = metrics.heightPixels - top
            }
        }
    }

    /** Moves the view so its left edge is [gap] pixels right of [to]'s left edge. */
    fun alignLeft(to: View, gap: Float = 0f) {
        rules += {
            val (left, _) = untranslatedScreenPosition(view)
            val (toLeft, _) = screenPosition(to)
            it.translationX = toLeft + gap - left
        }
    }

    /** How the view moves from its current values to the expected ones. */
    internal inner class Motion {
        private val target = Target().also { target -> rules.forEach { it(target) } }
        private val alpha = view.alpha
        private val scaleX = view.scaleX
        private val scaleY = view.scaleY
        private val translationX = view.translationX
        private val translationY = view.translationY

        fun apply(fraction: Float) {
            fun between(from: Float, to: Float?) = if (to == null) from else from + (to - from) * fraction
            view.alpha = between(alpha, target.alpha)
            view.scaleX = between(scaleX, target.scaleX)
            view.scaleY = between(scaleY, target.scaleY)
            view.translationX = between(translationX, target.translationX)
            view.translationY = between(translationY, target.translationY)
        }
    }

    internal fun motion() = Motion()

    private companion object {
        fun screenPosition(view: View): Pair<Float, Float> {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            return location[0].toFloat() to location[1].toFloat()
        }

        fun untranslatedScreenPosition(view: View): Pair<Float, Float> {
            val (left, top) = screenPosition(view)
            return left - view.translationX to top - view.translationY
        }
    }
}
