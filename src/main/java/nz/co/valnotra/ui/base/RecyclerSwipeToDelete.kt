package nz.co.valnotra.ui.base

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe a row to the left to delete it: the rows [canSwipe] allows follow the finger with
 * [removeIcon] drawn in the space they uncover, [iconMargin] px from the right edge, and a swipe
 * past the threshold reports the row's position to [onSwiped]. Removing or restoring the row is
 * left to the caller.
 */
class RecyclerSwipeToDelete(
    private val removeIcon: Drawable,
    private val iconMargin: Int,
    private val canSwipe: (position: Int) -> Boolean,
    private val onSwiped: (position: Int) -> Unit,
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    fun attachTo(recycler: RecyclerView) = ItemTouchHelper(this).attachToRecyclerView(recycler)

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // A row being removed or rebound has no adapter position. It gets no swipe directions, and
        // canSwipe is never asked about -1.
        val position = viewHolder.bindingAdapterPosition
        return if (position != RecyclerView.NO_POSITION && canSwipe(position)) super.getSwipeDirs(recyclerView, viewHolder) else 0
    }

    /**
     * Drag flags are 0, so rows are never dragged; false reports that nothing moved.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        // A row that left the adapter before the swipe finished is dropped, so onSwiped never
        // receives -1.
        if (position != RecyclerView.NO_POSITION) onSwiped(position)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        // The icon shows only once the uncovered space is wide enough to hold it
        if (dX < 0 && -dX > iconMargin + removeIcon.intrinsicWidth) {
            // The icon is centred vertically in the row. For example, a height of 120 with a 48 px
            // icon puts it 36 px below the row's top.
            val top = itemView.top + (itemView.height - removeIcon.intrinsicHeight) / 2
            // With iconMargin 16 and a 48 px icon, the icon spans 64 to 16 px left of the row's
            // right edge. It appears once the row is dragged more than 64 px.
            val right = itemView.right - iconMargin
            removeIcon.setBounds(right - removeIcon.intrinsicWidth, top, right, top + removeIcon.intrinsicHeight)
            removeIcon.draw(c)
        }
        // Super moves the row by dX, while the icon stays fixed in the space the row uncovers.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
