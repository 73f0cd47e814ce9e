package nz.co.valnotra.ui.base

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nz.co.valnotra.R

/**
 * Horizontal offsets by position in the list: offsetStart before the first item, offsetCenter
 * between items and offsetEnd after the last one.
 */
class ItemHorizontalOffsetDecoration(
    val offsetStart: Int, val offsetCenter: Int, val offsetEnd: Int
) : RecyclerView.ItemDecoration() {

    /**
     * The app's row spacing: the screen margins at both ends and 11 dp between items.
     */
    constructor(context: Context) : this(
        context.resources.getDimensionPixelSize(R.dimen.start_margin_1),
        (11 * context.resources.displayMetrics.density).toInt(),
        context.resources.getDimensionPixelSize(R.dimen.end_margin_1)
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // A view with no adapter position (NO_POSITION, -1) is not the first item, so it gets
        // offsetCenter on the left.
        val position = parent.getChildAdapterPosition(view)
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1

        outRect.left = if (position == 0) offsetStart else offsetCenter
        // Only the last item gets a right offset, and super leaves the others at zero. For 3 items
        // the offsets are start, center, then center plus end. A single item gets both start and
        // end.
        if (position == lastPosition) outRect.right = offsetEnd
    }
}
