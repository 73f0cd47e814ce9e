// Stub: replacement for ExpandableLayout (net.cachapa.expandablelayout): a FrameLayout whose height
// grows from nothing to its content's height when expanded and shrinks back when collapsed,
// animated with a ValueAnimator or at once.
package net.cachapa.expandablelayout

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** 0 collapsed, 1 expanded. */
    private var expansion = 0f
        set(value) {
            field = value
            visibility = if (value == 0f) GONE else VISIBLE
            requestLayout()
        }
    private var animator: ValueAnimator? = null

    init {
        // Starts collapsed whatever the XML says, unlike the library, which reads app:el_expanded.
        visibility = GONE
    }

    fun expand(animate: Boolean = true) = setExpansion(1f, animate)

    fun collapse(animate: Boolean = true) = setExpansion(0f, animate)

    private fun setExpansion(target: Float, animate: Boolean) {
        animator?.cancel()
        if (!animate) {
            expansion = target
            return
        }
        animator = ValueAnimator.ofFloat(expansion, target).apply {
            duration = 300L
            addUpdateListener { expansion = it.animatedValue as Float }
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, Math.round(measuredHeight * expansion))
    }
}
