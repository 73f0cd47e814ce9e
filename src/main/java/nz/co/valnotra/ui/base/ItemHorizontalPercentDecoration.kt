/*
 * Sets horizontal item offsets as fractions of the RecyclerView's measured width.
 */
package nz.co.valnotra.ui.base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemHorizontalPercentDecoration(
    val offsetStartPercent: Float, val offsetCenterPercent: Float, val offsetEndPercent: Float
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The default implementation zeroes outRect, so any side not set below stays 0.
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        val width = parent.measuredWidth

        // With no adapter attached, no offsets are added.
        parent.adapter?.apply {
            when (position) {
                0 -> {
                    // For example, a width of 1000 and a start of 0.05 give 50 px.
                    outRect.left = (width * offsetStartPercent).toInt()
                }
                // A one-item list matches 0 first, so that item never gets the end offset.
                this.itemCount - 1 -> {
                    outRect.left = (width * offsetCenterPercent).toInt()
                    outRect.right = (width * offsetEndPercent).toInt()
                }
                else -> {
                    outRect.left = (width * offsetCenterPercent).toInt()
                }
            }
        }
    }
}
