/*
 * Sets vertical offsets for the first item, the middle items and the last item.
 */
package nz.co.valnotra.ui.base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemVerticalOffsetDecoration(
    val offsetTop: Int, val offsetCenterTop: Int, val offsetCenterBottom: Int, val offsetBottom: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Zeroes outRect first, so a side skipped below keeps 0.
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)

        parent.adapter?.apply {
            when (position) {
                0 -> {
                    // Any value below 0 means the side is left unset. The first item takes
                    // offsetTop above and the centre bottom below.
                    if (offsetTop > -1) {
                        outRect.top = offsetTop
                    }
                    if (offsetCenterBottom > -1) {
                        outRect.bottom = offsetCenterBottom
                    }
                }
                // The last item takes the centre top and offsetBottom. With a single item,
                // position 0 wins, so offsetBottom is never used.
                this.itemCount - 1 -> {
                    if (offsetCenterTop > -1) {
                        outRect.top = offsetCenterTop
                    }
                    if (offsetBottom > -1) {
                        outRect.bottom = offsetBottom
                    }
                }
                else -> {
                    if (offsetCenterTop > -1) {
                        outRect.top = offsetCenterTop
                    }
                    if (offsetCenterBottom > -1) {
                        outRect.bottom = offsetCenterBottom
                    }
                }
            }
        }
    }
}
