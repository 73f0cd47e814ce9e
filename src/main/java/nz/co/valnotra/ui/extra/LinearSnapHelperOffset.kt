/*
 * Snaps RecyclerView items to a point shifted from the container's center by a fixed fraction of
 * the layout manager's width. calculateDistanceToFinalSnap asks distanceToCenter about each axis
 * that can scroll and sets the other axis to zero. Each axis's OrientationHelper is cached
 * together with the layout manager that built it.
 */
package nz.co.valnotra.ui.extra

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * centerOffsetPercent is a fraction, so 0.1 shifts the snap point by a tenth of the width.
 */
open class LinearSnapHelperOffset(val centerOffsetPercent: Float) : LinearSnapHelper() {
    private var mVerticalHelper: OrientationHelper? = null
    private var mHorizontalHelper: OrientationHelper? = null

    private var mVerticalHelperLayoutManager: RecyclerView.LayoutManager? = null
    private var mHorizontalHelperLayoutManager: RecyclerView.LayoutManager? = null

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(layoutManager, targetView, getHorizontalHelper(layoutManager))
        } else {
            out[0] = 0
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(layoutManager, targetView, getVerticalHelper(layoutManager))
        } else {
            out[1] = 0
        }
        return out
    }

    // The snap point is shifted from the center by a fraction of the layout width
    open fun distanceToCenter(layoutManager: RecyclerView.LayoutManager, targetView: View, helper: OrientationHelper): Int {
        // Positive results scroll content toward the start. Example: width 1000, offset 0.1, child
        // center 600 and container center 500 give 100 + 100 = 200, which leaves the child's
        // center at 400.
        val childCenter: Int = helper.getDecoratedStart(targetView) + helper.getDecoratedMeasurement(targetView) / 2
        // With clipToPadding the center lies within the padded area; otherwise half of the
        // helper's end is used.
        val containerCenter: Int = if (layoutManager.clipToPadding) {
            helper.startAfterPadding + helper.totalSpace / 2
        } else {
            helper.end / 2
        }
        return childCenter - containerCenter + (layoutManager.width * centerOffsetPercent).toInt()
    }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        var helper = mVerticalHelper
        // The helper is rebuilt when a different layout manager arrives, because a helper measures
        // through the one it was made with.
        if (helper == null || mVerticalHelperLayoutManager != layoutManager) {
            helper = OrientationHelper.createVerticalHelper(layoutManager)
            mVerticalHelper = helper
            mVerticalHelperLayoutManager = layoutManager
        }
        return helper
    }

    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        var helper = mHorizontalHelper
        if (helper == null || mHorizontalHelperLayoutManager != layoutManager) {
            helper = OrientationHelper.createHorizontalHelper(layoutManager)
            mHorizontalHelper = helper
            mHorizontalHelperLayoutManager = layoutManager
        }
        return helper
    }
}
