/*
 * Shows a vertical picker of string items as a dialog, with blank filler rows before and after the
 * items so that any real item can snap to the centre. A LinearSnapHelper finds the centred row on
 * each scroll, which is enlarged while the previously snapped row shrinks. If that row is filler,
 * the nearest real item's position goes through a debounced subject that drives a centring smooth
 * scroller. The starting item is scrolled to once the recycler is laid out, and correction is
 * enabled 200 ms later. Done sends the chosen item index to the hosting activity through
 * onDialogResult with the request code, then dismisses.
 */
package nz.co.valnotra.ui.extra.dialogs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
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
import nz.co.valnotra.databinding.WorkoutsDialogChangeWeekBinding
import nz.co.valnotra.ui.base.BaseRecyclerAdapter
import nz.co.valnotra.ui.base.BaseSelectRoundBlurDialogFragment
import nz.co.valnotra.ui.base.BaseSingleTypeRecyclerAdapter
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.BundleArg
import nz.co.valnotra.utils.addOnScrollListener
import nz.co.valnotra.utils.getDisplayMetrics
import nz.co.valnotra.utils.spToPx
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.logD

open class DialogListSelectWeek: BaseSelectRoundBlurDialogFragment() {
    private var _binding: WorkoutsDialogChangeWeekBinding? = null
    /**
     * Throws if read before getBaseView has inflated the layout or after onDestroyView has cleared
     * it.
     */
    private val binding get() = _binding!!
    override val closeView by late { binding.workoutsDialogChangeWeekTitleClose }
    private var adapter: Adapter? = null
    /**
     * Fraction of the screen height that onResume gives the dialog window.
     */
    open val heightPercent = 0.7
    private var smoothScroller: RecyclerView.SmoothScroller? = null
    open val recycler by late { binding.workoutsDialogChangeWeekRecycler }
    open val done by late { binding.workoutsDialogChangeWeekDone }
    var hideTitle = false
    var items: List<String> by BundleArg()
    // Blank rows before and after the items so the first and last ones can snap to the centre
    protected open val filler: List<String> = (0..20).map { "" }
    var selectedId: Int by BundleArg()
    var requestCode: Int by BundleArg()
    /**
     * Carries target adapter positions. Bursts from scroll callbacks are debounced into a single
     * smooth scroll.
     */
    private val scrollerPosition = PublishSubject.create<Int>()
    /**
     * Stays false until 200 ms after the initial scroll is requested, so landing on filler during
     * that window pushes no correction.
     */
    private var isBoundsCorrectionEnable = false
    /**
     * Adapter position of the last snapped row, including the filler offset. It is null until the
     * first scroll callback.
     */
    private var selectedPos: Int? = null
    override fun getBaseView() = WorkoutsDialogChangeWeekBinding.inflate(layoutInflater)
            .also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = Adapter(filler)
        with(recycler) {
            layoutManager = manager
            adapter = this@DialogListSelectWeek.adapter
            smoothScroller = CenterSmoothScroller(context)
        }
        // The snapped row is set to 60sp high. Only the previously snapped row is reset to 40sp.
        val big = 60.spToPx
        val small = 40.spToPx
        val helper = LinearSnapHelper()
        helper.attachToRecyclerView(recycler)
        var prevSnapView: View? = null
        recycler.addOnScrollListener(manager) { _, _, _, _, _, _ ->
            helper.findSnapView(manager)?.let { view ->
                selectedPos = manager.getPosition(view)
                // Worked example: with 21 filler rows and 5 items the count is 47. A snap to
                // position 3 clamps to 21 and a snap to 45 clamps to 25, and the scroller then
                // moves there.
                findClosest(selectedPos)?.let {
                    if (it != selectedPos && isBoundsCorrectionEnable) {
                        scrollerPosition.onNext(it)
                    }
                }
                // Assigning layoutParams makes the view request a new layout, so the size change
                // shows.
                view.layoutParams = view.layoutParams.apply { height = big }
                prevSnapView?.let {
                    if (it != view) {
                        it.layoutParams = it.layoutParams.apply { height = small }
                    }
                }
                if (prevSnapView != view) {
                    prevSnapView = view
                }
            }
        }
        scrollerPosition.debounce(15, TimeUnit.MILLISECONDS)
                .subscribeUiUntilDestroy { position ->
                    smoothScroller?.let {
                        logD { "smoothScrollToPosition($position)" }
                        it.targetPosition = position
                        manager.startSmoothScroll(it)
                    }
                }
        // Item i ends up at adapter position i + filler.size, which is why the initial scroll and
        // the result both shift by filler.size.
        adapter?.setItems(filler + items + filler)
        // Scrolling needs laid-out children. If layout is still pending, the listener waits for it
        // and removes itself so the initial scroll runs once.
        if (recycler.isLaidOut && !recycler.isLayoutRequested) {
            scrollerPosition.onNext(selectedId + filler.size)
            launchUi {
                delay(200)
                isBoundsCorrectionEnable = true
            }
        } else {
            recycler.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                        view: View,
                        p1: Int, p2: Int, p3: Int, p4: Int, p5: Int, p6: Int, p7: Int, p8: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    scrollerPosition.onNext(selectedId + filler.size)
                    launchUi {
                        delay(200)
                        isBoundsCorrectionEnable = true
                    }
                }
            })
        }
        done.setOnClickListener { v ->
            selectedPos?.let { position ->
                if (findClosest(position) == position) {
                    clickItemAnimation(v) {
                        val intent = Intent()
                        // Converts back to an index into items, for example position 23 with 21
                        // filler rows gives 2.
                        intent.putExtra(TAG_SELECTED, position - filler.size)
                        baseActivity?.onDialogResult(requestCode, Activity.RESULT_OK, intent)
                        dismiss()
                    }
                }
            }
        }

        if (hideTitle) {
            binding.workoutsDialogChangeWeekTitle.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.getDisplayMetrics()?.heightPixels?.let {
            // Assumes the dialog and its window exist by onResume. Otherwise the !! operators
            // throw.
            dialog!!.window!!.run { attributes = attributes.apply {
                height = (it * heightPercent).toInt()
            }}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the references tied to the destroyed view, and binding access throws until the
        // view is inflated again.
        adapter = null
        smoothScroller = null
        _binding = null
    }

    class Adapter(val filler: List<String>):
            BaseSingleTypeRecyclerAdapter<String>() {
        override val itemLayoutId: Int = R.layout.dialog_list_select_item
        override val createViewHolder: (View) -> ViewHolder = { ViewHolder(it) }

        inner class ViewHolder(view: View): BaseRecyclerAdapter.ViewHolder<String>(view) {
            val dates by late { view.findViewById<TextView>(R.id.dialogListSelectItemText) }
            override fun bindItem(item: String, position: Int, itemsCount: Int) {
                // The first and last filler.size positions always show blank text, whatever the
                // item at that position holds.
                val startRange = 0 until filler.size
                val endRange = itemsCount - filler.size until itemsCount
                dates.text = when {
                    position in startRange -> ""
                    position in endRange -> ""
                    else -> item
                }
            }
        }
    }

    /**
     * Clamps a position into the real-item range [filler.size, itemCount - filler.size - 1]. It
     * returns null when the position or the adapter is null.
     */
    fun findClosest(position: Int?): Int? {
        val result = position?.let { pos ->
            adapter?.itemCount?.let { count ->
                when {
                    pos > count - filler.size - 1 -> count - filler.size - 1
                    pos < filler.size -> filler.size
                    else -> pos
                }
            }
        }
        logD { "findClosest($position): $result" }
        return result
    }

    class CenterSmoothScroller(context: Context): LinearSmoothScroller(context), AnkoLogger {
        /**
         * Returns the shift that moves the view's centre onto the box's centre and ignores
         * snapPreference. For example, box 0..1000 and view 100..160 give 500 - 130 = 370.
         */
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int)
                = ((boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2))
                .also { logD { "calculateDtToFit(viewStart: $viewStart, viewEnd: $viewEnd, boxStart: $boxStart, boxEnd: $boxEnd, snapPreference: $snapPreference): $it" } }
    }

    companion object {
        private const val TAG = "DialogListSelectWeek"
        const val TAG_SELECTED = "TAG_SELECTED"
        /**
         * Stores the arguments through BundleArg and shows the dialog under TAG. selectedId is an
         * index into items, not an adapter position.
         */
        fun show(fm: FragmentManager, items: List<String>, selectedId: Int, request: Int) {
            DialogListSelectWeek().apply {
                this.items = items
                this.selectedId = selectedId
                this.requestCode = request
            }.show(fm, TAG)
        }
        fun showWithoutTitle(fm: FragmentManager, items: List<String>, selectedId: Int, request: Int) {
            DialogListSelectWeek().apply {
                this.items = items
                this.selectedId = selectedId
                this.requestCode = request
                // Same as show, but onViewCreated hides the title view.
                this.hideTitle = true
            }.show(fm, TAG)
        }
    }
}
