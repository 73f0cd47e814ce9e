/*
 * Asks a caller-supplied function for each item's top and bottom offsets, given whether it sits at
 * the start, in the centre or at the end.
 */
package nz.co.valnotra.ui.base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MultiItemVerticalOffsetDecoration(
    val offset: (PositionType, Int) -> Offset
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)

        parent.adapter?.apply {
            // Position 0 is checked first, so a lone item counts as Start, not End.
            val type = when (position) {
                0 -> PositionType.Start
                this.itemCount - 1 -> PositionType.End
                else -> PositionType.Center
            }
            // A negative adapter position, which means the view has none, gets a zero offset
            // without calling the function.
            val off = if (position >= 0) offset.invoke(type, position) else Offset(0,0)

            off.also { (top, bottom) ->
                outRect.top = top
                outRect.bottom = bottom
            }
        }
    }

    /**
     * Its components destructure as top and then bottom.
     */
    data class Offset(val top: Int, val bottom: Int)

    enum class PositionType { Start, Center, End }
}
