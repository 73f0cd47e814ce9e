/*
 * Sets grid item spacing per column, with fixed outer margins and an inner gap shared between
 * neighbours.
 */
package nz.co.valnotra.ui.base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacingStart: Int,
    private val spacingCenter: Int,
    private val spacingEnd: Int,
    private val spacingVertical: Int = spacingCenter
) : RecyclerView.ItemDecoration() {

    /**
     * With spanCount 3 and spacingCenter 30, the columns get left/right of start/20, 10/10 and
     * 20/end, so each inner gap adds up to 30.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount % spanCount
        // Only rows after the first get a top gap, so the first row stays flush with the top.
        if (position >= spanCount) {
            outRect.top = spacingVertical
        }
        when (position % spanCount) {
            0 -> {
                outRect.left = spacingStart
                outRect.right = spacingCenter - ((column.inc()) * spacingCenter) / spanCount
            }
            spanCount - 1 -> {
                outRect.left = (column * spacingCenter) / spanCount
                outRect.right = spacingEnd
            }
            else -> {
                outRect.left = (column * spacingCenter) / spanCount
                outRect.right = spacingCenter - ((column.inc()) * spacingCenter) / spanCount
            }
        }
    }
}
