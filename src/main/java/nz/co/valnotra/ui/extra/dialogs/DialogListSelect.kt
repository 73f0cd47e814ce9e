/*
 * Shows a rounded, blurred dialog with a vertically snapping wheel of strings and sends the chosen
 * index back to the hosting activity. The items are padded with empty filler rows on both sides so
 * that the first and last real items can reach the centre. The scroll listener records the centred
 * adapter position, enlarges that row and shrinks the previous one, and pushes filler positions
 * back through scrollerPosition. That subject, debounced, drives CenterSmoothScroller, which also
 * brings the initial selectedId into view once the recycler is laid out.
 */
package nz.co.valnotra.ui.extra.dialogs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import nz.co.valnotra.R
import nz.co.valnotra.databinding.DialogListSelectBinding
import nz.co.valnotra.ui.base.BaseRecyclerAdapter
import nz.co.valnotra.ui.base.BaseSelectRoundBlurDialogFragment
import nz.co.valnotra.ui.base.BaseSingleTypeRecyclerAdapter
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.BundleArg
import nz.co.valnotra.utils.addOnScrollListener
import nz.co.valnotra.utils.d
import nz.co.valnotra.utils.getDisplayMetrics
import nz.co.valnotra.utils.dpToPx
import nz.co.valnotra.utils.late

open class DialogListSelect : BaseSelectRoundBlurDialogFragment() {

    private var _binding: DialogListSelectBinding? = null

    /**
     * Non-null access to _binding, valid only between getBaseView and onDestroyView; at any other
     * time the !! throws.
     */
    private val binding: DialogListSelectBinding get() = _binding!!

    override val closeView: ImageButton by late { binding.dialogListSelectTitleClose }

    override fun getBaseView(): View {
        _binding = DialogListSelectBinding.inflate(layoutInflater)
        return binding.root
    }

    open val title: TextView by late { binding.dialogListSelectTitle }

    /**
     * Fraction of display height given to the dialog window in onResume, e.g. 0.7 of 2000 px gives
     * 1400 px.
     */
    open val heightPercent: Double = 0.7

    open val recycler: RecyclerView by late { binding.dialogListSelectRecycler }

    open val done: Button by late { binding.dialogListSelectDone }

    var items by BundleArg<List<String>>()

    /**
     * Blank rows added before and after items; its size is the offset between adapter positions
     * and item indices, so item 0 sits at adapter position 21.
     */
    protected open val filler = List(21) { "" }

    /**
     * Index into items to start on; filler.size is added to it before scrolling.
     */
    var selectedId by BundleArg<Int>()

    var requestCode by BundleArg<Int>()

    var hideTitle: Boolean = false

    private var adapter: Adapter? = null

    private var smoothScroller: RecyclerView.SmoothScroller? = null

    /**
     * Target adapter positions for smooth scrolling, fed both by the initial selection and by
     * bounds correction.
     */
    internal val scrollerPosition: PublishSubject<Int> = PublishSubject.create()

    /**
     * Centred adapter position including the filler offset; null until the first scroll callback.
     */
    internal var selectedPos: Int? = null

    /**
     * Kept false until 200 ms after the initial scroll request, so bounds correction does not act
     * during the opening scroll.
     */
    internal var isBoundsCorrectionEnable = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lm = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = Adapter(filler)
        recycler.setLayoutManager(lm)
        recycler.setAdapter(adapter)
        smoothScroller = CenterSmoothScroller(recycler.context)

        val padding60 = 60.dpToPx
        val padding40 = 40.dpToPx

        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(recycler)

        var prevSnapView: View? = null
        recycler.addOnScrollListener(lm) { _, _, _, _, _, _ ->
            val snapView = snapHelper.findSnapView(lm)
            if (snapView != null) {
                selectedPos = lm.getPosition(snapView)
                val newSelect = findClosest(selectedPos)
                // A snapped filler row is clamped to the nearest real item, e.g. position 5 with
                // 21 fillers becomes 21, which is emitted to scroll back.
                if (newSelect != null && newSelect != selectedPos && isBoundsCorrectionEnable) {
                    scrollerPosition.onNext(newSelect)
                }
                val lp = snapView.layoutParams
                lp.height = padding60
                snapView.layoutParams = lp
                // Resets the previously centred row to 40 dp once a different row has taken the
                // centre.
                prevSnapView?.takeIf { it != snapView }?.apply {
                    val lp = layoutParams
                    lp.height = padding40
                    layoutParams = lp
                }
                if (prevSnapView != snapView) {
                    prevSnapView = snapView
                }
            }
        }

        // A 15 ms debounce collapses bursts of positions from consecutive scroll callbacks into
        // the last one.
        val sub = scrollerPosition.debounce(15, TimeUnit.MILLISECONDS)
        subscribeUiUntilDestroy(sub) { position ->
            smoothScroller?.let { scroller ->
                d { "smoothScrollToPosition($position)" }
                scroller.targetPosition = position
                lm.startSmoothScroll(scroller)
            }
        }

        //filler required for first and last item centering
        adapter?.setItems(filler + items + filler)

        fun postTasks() {
            // E.g. selectedId 3 with 21 fillers scrolls to adapter position 24.
            scrollerPosition.onNext(filler.size + selectedId)
            launchUi {
                delay(200)
                isBoundsCorrectionEnable = true
            }
        }

        // Runs at once if layout is already complete, otherwise after the next layout pass; the
        // listener removes itself so postTasks runs once.
        if (recycler.isLaidOut && !recycler.isLayoutRequested) {
            postTasks()
        } else {
            recycler.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    view?.removeOnLayoutChangeListener(this)
                    postTasks()
                }
            })
        }

        done.setOnClickListener {
            selectedPos?.let { selectedPos ->
                if (selectedPos == findClosest(selectedPos)) {
                    clickItemAnimation(it) {
                        baseActivity?.onDialogResult(requestCode, Activity.RESULT_OK, Intent().apply {
                            putExtra(TAG_SELECTED, selectedPos - filler.size)
                        })
                        dismiss()
                    }
                }
            }
        }

        if (hideTitle) {
            title.visibility = View.GONE
        }
    }

    /**
     * Clamps an adapter position into the real-item range filler.size to itemCount - filler.size -
     * 1; with 21 fillers and 5 items itemCount is 47, so 30 becomes 25 and 3 becomes 21. Returns
     * null when the position or adapter is null.
     */
    fun findClosest(position: Int?): Int? {
        val closest = position?.let { pos ->
            adapter?.let {
                var corrected = pos
                if (corrected > it.itemCount - filler.size - 1) {
                    corrected = it.itemCount - filler.size - 1
                } else if (corrected < filler.size) {
                    corrected = filler.size
                }
                corrected
            }
        }
        d { "findClosest(${position}): $closest" }
        return closest
    }

    override fun onResume() {
        super.onResume()
        // Window height is set only when an activity and its display metrics are available.
        val height = activity?.let { activity?.getDisplayMetrics()?.heightPixels }
        height?.let {
            val attributes = dialog?.window!!.attributes
            attributes.height = (it * heightPercent).toInt()
            dialog?.window!!.attributes = attributes
        }
    }

    /**
     * Drops adapter, scroller and binding so nothing keeps referring to the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        smoothScroller = null
        _binding = null
    }

    /**
     * Aligns the target view's centre with the recycler's centre, ignoring snapPreference.
     */
    class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context), AnkoLogger {
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            // E.g. box 0..1000 and view 100..160 give 500 - 130 = 370, so the view is shifted 370
            // px.
            val result = (boxEnd - boxStart) / 2 + boxStart - ((viewEnd - viewStart) / 2 + viewStart)
            d { "calculateDtToFit(viewStart: $viewStart, viewEnd: $viewEnd, boxStart: $boxStart, boxEnd: $boxEnd, snapPreference: $snapPreference): $result" }
            return result
        }
    }

    /**
     * Receives the filler list only to know how many rows at each end must show blank.
     */
    class Adapter(val filler: List<String>) : BaseSingleTypeRecyclerAdapter<String>() {

        override val itemLayoutId: Int = R.layout.dialog_list_select_item

        override val createViewHolder: (View) -> ViewHolder = { ViewHolder(it) }

        inner class ViewHolder(itemView: View) : BaseRecyclerAdapter.ViewHolder<String>(itemView) {
            val dates: TextView by late { itemView.findViewById<TextView>(R.id.dialogListSelectItemText) }

            override fun bindItem(
                item: String,
                position: Int,
                itemsCount: Int
            ) {
                val topRange = 0 until filler.size
                // E.g. 47 rows with 21 fillers gives top range 0..20 and bottom range 26..46, so
                // only positions 21..25 display their item.
                val botRange = itemsCount - filler.size until itemsCount
                dates.text = when {
                    position <= topRange.last && topRange.first <= position -> {
                        //empty top stab
                        ""
                    }
                    position <= botRange.last && botRange.first <= position -> {
                        //empty bottom stab
                        ""
                    }
                    else -> {
                        item
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "DialogListSelect"
        const val TAG_SELECTED = "TAG_SELECTED"

        /**
         * Stores the arguments through BundleArg before showing, so they are available when the
         * dialog's view is built.
         */
        fun show(fm: FragmentManager, items: List<String>, selectedId: Int, request: Int) = DialogListSelect()
            .apply {
                this.items = items
                this.selectedId = selectedId
                this.requestCode = request
            }
            .show(fm, TAG)
    }
}
