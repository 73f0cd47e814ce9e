/*
 * Provides a vertical LinearLayoutManager whose smoothScrollToPosition builds a new
 * LinearSmoothScroller on each call. The scroller's speed is chosen from the distance between the
 * first visible item and the target.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical LinearLayoutManager whose smooth scroll speed depends on the distance:
 * scrolls of at most one item use millisecondsPerInchShortScroll, longer ones scale it by longDistanceMultiplier.
 */
class LinearLayoutManagerScrollSpeed
constructor(context: Context,
            val millisecondsPerInchShortScroll: Int,
            val longDistanceMultiplier : Float = 0.25F ) : LinearLayoutManager(context, VERTICAL, false) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        var fp = 1f
        // Only a jump of more than one position from the first visible item counts as long. For
        // example, going from first visible 3 to target 10 uses longDistanceMultiplier, while 3 to
        // 4 keeps 1.
        if (Math.abs(findFirstVisibleItemPosition() - position) > 1) fp = longDistanceMultiplier
        val millisecondsPerInchLcl: Float = fp * millisecondsPerInchShortScroll

        val smoothScroller:LinearSmoothScroller = object : LinearSmoothScroller(recyclerView?.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Converts milliseconds per inch into milliseconds per pixel. With 100 and the
                // default 0.25, a long scroll uses 25 ms per inch, which at 400 dpi is 0.0625 ms
                // per pixel, four times faster than a short scroll.
                val bicubicSpiral: Float = (millisecondsPerInchLcl / displayMetrics.densityDpi)
                return bicubicSpiral
            }

            // -1 is LinearSmoothScroller.SNAP_TO_START, so the target row ends up aligned with the
            // top of the list.
            override fun getVerticalSnapPreference() = -1
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)

    }
}
