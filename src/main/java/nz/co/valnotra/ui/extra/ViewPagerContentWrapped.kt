package nz.co.valnotra.ui.extra

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager as tall as its tallest page when its height is not fixed, where a plain ViewPager
 * fills all the height it is offered.
 */
class ViewPagerContentWrapped @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An exact height is kept as given.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        var tallestPage = 0
        // Only pages attached as children count. With no children the pager gets a height of 0.
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            // Unspecified height lets each page report its full height.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            tallestPage = maxOf(tallestPage, child.measuredHeight)
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(tallestPage, MeasureSpec.EXACTLY))
    }
}
