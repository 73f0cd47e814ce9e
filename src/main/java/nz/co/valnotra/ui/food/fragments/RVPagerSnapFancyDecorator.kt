package nz.co.valnotra.ui.food.fragments

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Item offsets for a horizontal, pager-snapped list of cards of one width: the first and last
 * cards get the margin that centres them on the screen, and neighbouring cards are kept apart by
 * spacingFactor of the screen width on each side.
 */
class RVPagerSnapFancyDecorator(
    context: Context,
    itemWidth: Int,
    spacingFactor: Float,
) : RecyclerView.ItemDecoration() {

    private val screenWidth = context.resources.displayMetrics.widthPixels
    private val spacing = (screenWidth * spacingFactor).toInt()
    /**
     * Screen 1080, item 800, factor 0.05: spacing 54 and edge 140. The edge never drops below the
     * spacing, even for wide items.
     */
    private val edge = ((screenWidth - itemWidth) / 2).coerceAtLeast(spacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position == 0) edge else spacing
        // A single item is both first and last, so it gets the edge on both sides.
        outRect.right = if (position == state.itemCount - 1) edge else spacing
    }
}
