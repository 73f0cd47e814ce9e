/*
 * Shows a date picker dialog made of three vertically snapping wheels for day, month and year, and
 * reports the chosen date to the hosting activity through onDialogResult. The starting date is
 * restored from dateLong in onViewCreated, and the wheels are scrolled to it while their scroll
 * listeners are blocked. After that, each wheel's listener turns the snapped row into a candidate
 * date and pushes it into dateObservable. A 150 ms debounce collapses those into one update that
 * rebuilds the day list, re-aligns all three wheels and only then commits lastDate. Done returns
 * lastDate in milliseconds, while close or any other dismissal returns RESULT_CANCELED.
 */
package nz.co.valnotra.ui.extra.dialogs

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import io.reactivex.subjects.ReplaySubject
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import nz.co.valnotra.R
import nz.co.valnotra.databinding.DialogCalenarBinding
import nz.co.valnotra.ui.base.BaseRecyclerAdapter
import nz.co.valnotra.ui.base.BaseSelectRoundBlurDialogFragment
import nz.co.valnotra.ui.base.BaseSingleTypeRecyclerAdapter
import nz.co.valnotra.utils.BundleArg
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.addOnScrollListener
import nz.co.valnotra.utils.dd
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.mm
import nz.co.valnotra.utils.scrollAwait
import nz.co.valnotra.utils.set
import nz.co.valnotra.utils.spToPx
import nz.co.valnotra.utils.yy

class DialogCalendar : BaseSelectRoundBlurDialogFragment() {

    companion object {
        private const val TAG = "DialogCalendar"
        /**
         * Extras key under which Done returns the chosen date as epoch milliseconds.
         */
        const val TAG_SELECTED_DATE = "TAG_SELECTED_DATE"

        /**
         * Creates the dialog, fills its arguments and shows it under TAG. Assigning lastDate here
         * also writes dateLong, which onViewCreated reads back, so the date passed in becomes the
         * wheels' starting point.
         */
        fun show(
            fm: FragmentManager, request: Int, title: String, date: Date
        ) {
            DialogCalendar().apply {
                this.requestCode = request
                this.titleString = title
                this.lastDate = date
            }.show(fm, TAG)
        }
    }

    /**
     * Inflates the binding that binding and every late view property read from. binding throws
     * while _binding is null, so no view property may be touched before this runs or after
     * onDismiss clears it.
     */
    override fun getBaseView(): View {
        _binding = DialogCalenarBinding.inflate(layoutInflater)
        return binding.root
    }

    private var _binding: DialogCalenarBinding? = null
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        title.text = titleString

        // Records result before dismissing, so onDismiss does not send a second cancel.
        close.setOnClickListener {
            baseActivity?.onDialogResult(
                requestCode, Activity.RESULT_CANCELED, Intent()
            )
            result = Activity.RESULT_CANCELED
            dismiss()
        }

        // lastDate changes only after a debounced update has finished scrolling all wheels.
        // Pressing Done inside the 150 ms window or mid-scroll therefore returns the previously
        // committed date.
        done.setOnClickListener {
            val intent = Intent()
            intent.putExtra(
                TAG_SELECTED_DATE, lastDate.time
            )

            baseActivity?.onDialogResult(
                requestCode, Activity.RESULT_OK, intent
            )
            result = Activity.RESULT_OK
            dismiss()
        }

        // Restores lastDate from dateLong, the value that show stored through lastDate's setter,
        // instead of keeping the Date() default.
        lastDate = Date(dateLong)

        // The setup calls must run before any scrollTo call, because those read the lateinit
        // managers and snap helpers that setup assigns.
        setupDay()
        setupMonth()
        setupYear()

        launchUi {
            // Scroll listeners stay silent while the wheels move to the initial date
            isListenersBlocked = true
            // The day list is built before scrolling so scrollToDay can find the day's row. The
            // three scrolls then run concurrently, and all are awaited before the listeners are
            // released.
            updateDayItems(lastDate)
            val daysDeferred = scrollToDay(lastDate)
            val monthsDeferred = scrollToMonth(lastDate)
            val yearsDeferred = scrollToYear(lastDate)
            daysDeferred.await()
            monthsDeferred.await()
            yearsDeferred.await()
            isListenersBlocked = false

            // Seeds the subject with the restored date. Because the subject replays one value, the
            // subscription below receives it and runs one alignment pass after the debounce.
            dateObservable.onNext(lastDate)
            // Listener emissions arriving less than 150 ms apart collapse into the last one, so a
            // fling yields one update rather than one per scroll callback.
            dateObservable
                .debounce(
                    150, TimeUnit.MILLISECONDS
                )
                .subscribeUiUntilDestroy {
                    // Unlike the initial pass, these scrolls run one after another, and lastDate
                    // is committed only after all three have settled. Listeners are active here,
                    // so snapping can emit the same date again. scrollToPosition1 returns at once
                    // when selectedPos already matches, which keeps a repeated date from scrolling
                    // again.
                    launchUi {
                        updateDayItems(it)
                        scrollToDay(it).await()
                        scrollToMonth(it).await()
                        scrollToYear(it).await()
                        this@DialogCalendar.lastDate = it
                    }
                }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // A null result means neither Done nor close was pressed, so dismissing by any other route
        // still reports RESULT_CANCELED. Both set result first, so no second result is sent.
        result ?: run {
            val intent = Intent()
            baseActivity?.onDialogResult(
                requestCode, Activity.RESULT_CANCELED, intent
            )
            result = Activity.RESULT_CANCELED
        }

        // After this, binding throws, so nothing may read the view properties once the dialog is
        // dismissed.
        _binding = null
    }

    val close: ImageButton by late { binding.dialogCalendarClose }
    val done: Button by late { binding.dialogCalendarDone }
    val title: TextView by late { binding.dialogCalendarTitle }
    /**
     * Set by show before the dialog appears. requestCode is echoed back in every onDialogResult
     * call.
     */
    var requestCode: Int by BundleArg()
    var titleString: String by BundleArg()
    /**
     * Null until a result has been reported. onDismiss uses it to decide whether it still has to
     * send RESULT_CANCELED.
     */
    var result: Int? = null

    val recyclerDay: RecyclerView by late { binding.dialogCalendarRecyclerDay }

    val adapterDay = AdapterInt()

    /**
     * Assigned in setupDay and read by scrollToDay. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var managerDay: LinearLayoutManager
    lateinit var snapHelperDay: SnapHelper

    /**
     * Wires the day wheel as a vertical list with a LinearSnapHelper. Its scroll listener enlarges
     * the row at the snap point and, unless listeners are blocked, emits a date built from
     * lastDate with that row's day. The rows themselves come from updateDayItems.
     */
    fun setupDay() {
        managerDay = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false
        )
        recyclerDay.layoutManager = managerDay
        recyclerDay.adapter = adapterDay

        recyclerDay.setItemViewCacheSize(10)

        val helper = LinearSnapHelper().also {
            it.attachToRecyclerView(recyclerDay)
        }

        // Captured by the listener below so it can shrink the previously snapped row once the snap
        // point moves to another row.
        var prevSnapView: View? = null

        recyclerDay.addOnScrollListener(
            managerDay
        ) { _, _, _, _, _, _ ->
            if (Log.isLoggable(android.util.Log.DEBUG)) Log.d(loggerTag, "recyclerDay.addOnScrollListener")

            // Without a snap view there is nothing to resize or read, so the callback ends.
            val snapView = helper.findSnapView(managerDay)
            snapView ?: return@addOnScrollListener

            if (!isListenersBlocked) {
                // The day is read by adapter position from the Int list. With three fillers ahead
                // of the days, position 3 holds day 1 and position 17 holds day 15.
                val position = managerDay.getPosition(snapView)
                val day = (adapterDay.getItem(position) as? Int)!!
                val selectedDate = lastDate.set(
                    Calendar.DATE, day
                )

                if (Log.isLoggable(android.util.Log.DEBUG)) {
                    Log.d(
                        loggerTag, "recyclerDay.addOnScrollListener day: $day " +
                                "date: $selectedDate lastDate: $lastDate"
                    )
                }

                // Goes through the subject rather than straight to lastDate, so the change is
                // debounced and committed only once the wheels are aligned.
                dateObservable.onNext(selectedDate)
            }

            // Resizing happens even while listeners are blocked, so the highlight follows
            // programmatic scrolls too. For example, snapping from row 10 to row 11 gives row 11
            // heightSelected and returns row 10 to heightUnSelected.
            snapView.layoutParams =
                snapView.layoutParams.apply {
                    height = heightSelected
                }
            prevSnapView?.let {
                if (it != snapView) {
                    it.layoutParams =
                        it.layoutParams.apply {
                            height = heightUnSelected
                        }
                }
            }

            if (prevSnapView != snapView) {
                prevSnapView = snapView
            }
        }

        snapHelperDay = helper
    }

    val recyclerMonth: RecyclerView by late { binding.dialogCalendarRecyclerMonth }

    val adapterMonth = AdapterString()
    val fillerMonth: List<String> = listOf("", "", "")

    lateinit var managerMonth: LinearLayoutManager
    lateinit var snapHelperMonth: SnapHelper

    /**
     * Default-locale month names in calendar order. An entry's index is used directly as the
     * Calendar.MONTH value.
     */
    val months = DateFormatSymbols().months.toList()

    /**
     * Same wheel pattern as the day wheel, but the month list is fixed and set once here: three
     * blank fillers, the month names, then three more fillers.
     */
    fun setupMonth() {
        managerMonth = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false
        )
        adapterMonth.setItems(fillerMonth + months + fillerMonth, true)
        recyclerMonth.layoutManager = managerMonth
        recyclerMonth.adapter = adapterMonth

        recyclerMonth.setItemViewCacheSize(20)

        val helper = LinearSnapHelper().also {
            it.attachToRecyclerView(recyclerMonth)
        }

        var prevSnapView: View? = null

        recyclerMonth.addOnScrollListener(
            managerMonth
        ) { _, _, _, _, _, _ ->
            if (Log.isLoggable(android.util.Log.DEBUG)) Log.d(loggerTag, "recyclerMonth.addOnScrollListener")
            val snapView = helper.findSnapView(managerMonth) ?: return@addOnScrollListener

            snapView.layoutParams =
                snapView.layoutParams.apply {
                    height = heightSelected
                }
            prevSnapView?.let {
                if (it != snapView) {
                    it.layoutParams =
                        it.layoutParams.apply {
                            height = heightUnSelected
                        }
                }
            }

            // The month is recovered by matching the snapped row's text against months, so the
            // rows and the lookup must come from the same list. For example, the text March in an
            // English locale gives index 2, which Calendar.MONTH reads as March because it counts
            // from 0.
            if (!isListenersBlocked) {
                val monthString = months.find {
                    it == snapView.findViewById<TextView>(R.id.dialogCalendarItemText).text.toString()
                }
                val position = months.indexOf(monthString)
                val month = months[position]
                val date = lastDate.set(Calendar.MONTH, position)
                if (Log.isLoggable(android.util.Log.DEBUG)) {
                    Log.d(
                        loggerTag, "recyclerMonth.addOnScrollListener snapView: $snapView month: $month " +
                                "date: $date lastDate: $lastDate"
                    )
                }

                dateObservable.onNext(date)
            }

            if (prevSnapView != snapView) {
                prevSnapView = snapView
            }
        }

        snapHelperMonth = helper
    }

    val recyclerYear: RecyclerView by late { binding.dialogCalendarRecyclerYear }

    val adapterYear = AdapterInt()

    lateinit var managerYear: LinearLayoutManager
    lateinit var snapHelperYear: SnapHelper

    /**
     * Same wheel pattern for years, over the fixed range 1812 to 3500 inclusive with no fillers,
     * 1689 rows in all. A year's row is its value minus 1812, so 2024 sits at position 212.
     */
    fun setupYear() {

        managerYear = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false
        )
        adapterYear.setItems((1812..3500).toList())
        recyclerYear.layoutManager = managerYear
        recyclerYear.adapter = adapterYear

        val helper = LinearSnapHelper().also {
            it.attachToRecyclerView(recyclerYear)
        }

        var prevSnapView: View? = null

        recyclerYear.addOnScrollListener(
            managerYear
        ) { _, _, _, _, _, _ ->
            if (Log.isLoggable(android.util.Log.DEBUG)) Log.d(loggerTag, "recyclerYear.addOnScrollListener")
            val snapView = helper.findSnapView(managerYear)
            snapView ?: return@addOnScrollListener

            snapView.layoutParams =
                snapView.layoutParams.apply {
                    height = heightSelected
                }
            prevSnapView?.let {
                if (it != snapView) {
                    it.layoutParams =
                        it.layoutParams.apply {
                            height = heightUnSelected
                        }
                }
            }

            if (!isListenersBlocked) {
                val position = managerYear.getPosition(snapView)
                val year = (adapterYear.getItem(position) as? Int)!!
                val date = lastDate.set(Calendar.YEAR, year)

                if (Log.isLoggable(android.util.Log.DEBUG)) {
                    Log.d(
                        loggerTag, "recyclerYear.addOnScrollListener year: $year " +
                                "date: $date lastDate: $lastDate"
                    )
                }

                dateObservable.onNext(date)
            }

            if (prevSnapView != snapView) {
                prevSnapView = snapView
            }
        }

        snapHelperYear = helper
    }

    val fillerDay = listOf(-1, -1, -1)

    /**
     * Fits the day wheel to the month of date. getActualMaximum gives the month length, for
     * example 28 for February 2023 or 29 for February 2024, and the list becomes three -1 fillers,
     * days 1 to max and three fillers: 34 or 35 items. It must run before scrollToDay for a new
     * month, since scrollToDay needs the day to be present.
     */
    fun updateDayItems(date: Date) {
        if (Log.isLoggable(android.util.Log.DEBUG)) Log.d(loggerTag, "updateDayItems($date)")

        val calendar = Calendar.getInstance().also { it.time = date }

        val max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        val size = fillerDay.size + fillerDay.size
        if (max != adapterDay.itemCount + size) {
            if (Log.isLoggable(android.util.Log.DEBUG)) {
                Log.d(
                    loggerTag, "updateDayItems($date) max: $max"
                )
            }

            val days = 1..max
            adapterDay.setItems(
                fillerDay + days.toList() + fillerDay,
                true
            )
        }
    }

    /**
     * Finds the adapter position holding date.dd and scrolls the day wheel there. The !! throws if
     * that value is absent, which is why callers rebuild the day items first. lastDate is passed
     * on only for logging.
     */
    internal fun scrollToDay(date: Date): Deferred<Unit> {
        if (Log.isLoggable(android.util.Log.DEBUG)) {
            Log.d(
                loggerTag, "scrollToDay($date) date.mm: ${date.mm} months: ${months[date.mm]}"
            )
        }
        return scrollToPosition1(
            recyclerDay, adapterDay, managerDay, snapHelperDay,
            adapterDay.findPosition(
                date.dd
            )!!, lastDate
        )
    }

    /**
     * Indexes months with date.mm to get the name, then finds that name's adapter position, which
     * sits three rows later because of the leading fillers.
     */
    internal fun scrollToMonth(date: Date): Deferred<Unit> {
        if (Log.isLoggable(android.util.Log.DEBUG)) {
            Log.d(
                loggerTag, "scrollToMonth($date) date.mm: ${date.mm} months: ${months[date.mm]}"
            )
        }
        return scrollToPosition1(
            recyclerMonth, adapterMonth, managerMonth, snapHelperMonth,
            adapterMonth.findPosition(
                months[date.mm]
            )!!, lastDate
        )
    }

    /**
     * Finds the year's row and scrolls there. The !! throws for a year outside 1812 to 3500.
     */
    internal fun scrollToYear(date: Date): Deferred<Unit> {
        if (Log.isLoggable(android.util.Log.DEBUG)) {
            Log.d(
                loggerTag, "scrollToYear($date) date.mm: ${date.mm} months: ${months[date.mm]}"
            )
        }
        return scrollToPosition1(
            recyclerYear, adapterYear, managerYear, snapHelperYear,
            adapterYear.findPosition(
                date.yy
            )!!, lastDate
        )
    }

    @Suppress("UNUSED")
    private fun scrollToPosition(
        recycler: RecyclerView, adapter: RecyclerAdapter<*>,
        manager: LinearLayoutManager, snapHelper: SnapHelper, position: Int, date: Date
    ): Deferred<Unit> = async(Dispatchers.Main) {
        if (Log.isLoggable(android.util.Log.DEBUG)) Log.d(loggerTag, "scrollToPosition($date)")

        if (adapter.selectedPos != position) {
            adapter.selectedPos = position
            if (Log.isLoggable(android.util.Log.DEBUG)) {
                Log.d(loggerTag, "scrollToPosition($date) position: $position")
            }

            if (manager.findViewByPosition(position)?.let {
                    manager.isViewPartiallyVisible(it, true, false)
                } != true
            )
                manager.scrollToPosition(position)

            launchUi {
                manager.findViewByPosition(position)?.let { view ->
                    snapHelper.calculateDistanceToFinalSnap(manager, view)?.let {
                        recycler.smoothScrollBy(it[0], it[1])
                    }
                }
            }.join()
        }
    }

    /**
     * Moves a wheel so the row at position sits on the snap point, returning a Deferred that
     * completes once motion stops. If the row is not completely visible, the wheel first jumps
     * there and waits. It then asks the snap helper for the remaining offset and smooth-scrolls
     * only when that offset is non-zero. The date argument only appears in log lines.
     */
    private fun scrollToPosition1(
        recycler: RecyclerView, adapter: RecyclerAdapter<*>,
        manager: LinearLayoutManager, snapHelper: SnapHelper, position: Int, date: Date
    ): Deferred<Unit> = async(Dispatchers.Main) {
        if (Log.isLoggable(android.util.Log.DEBUG)) Log.d(loggerTag, "scrollToPosition1($date)")

        if (adapter.selectedPos == position) return@async

        // Recorded before any scrolling, so a request for the same position that arrives during
        // this scroll is skipped.
        adapter.selectedPos = position
        if (Log.isLoggable(android.util.Log.DEBUG)) {
            Log.d(loggerTag, "scrollToPosition1($date) position: $position")
        }

        if (manager.findViewByPosition(position)?.let {
                manager.isViewPartiallyVisible(it, true, false)
            } != true
        )
            // The jump only brings the row on screen. The snap-distance step below is still needed
            // to centre it on the snap point.
            recycler.scrollAwait(manager).run {
                manager.scrollToPosition(position)
                await()
            }

        val snapView = manager.findViewByPosition(position)
        // If the row is still not laid out after the jump, the error is logged and the Deferred
        // completes without aligning.
        if (snapView == null) {
            if (Log.isLoggable(android.util.Log.ERROR))
                Log.e(loggerTag, "can't scroll to date: $position")
        } else {
            snapHelper.calculateDistanceToFinalSnap(manager, snapView)?.let {
                if (it[0] != 0 || it[1] != 0)
                    recycler.scrollAwait(manager).run {
                        recycler.smoothScrollBy(it[0], it[1])
                        await()
                    }
            }
        }
    }

    /**
     * Row heights that the three listeners swap: the snapped row gets heightSelected, and a row
     * the snap point leaves gets heightUnSelected.
     */
    val heightSelected = 58.spToPx
    val heightUnSelected = 40.spToPx

    /**
     * Keeps only the latest date. The listeners push into it, and the subscription in
     * onViewCreated consumes it.
     */
    val dateObservable: ReplaySubject<Date> = ReplaySubject.createWithSize(1)
    /**
     * True while the initial alignment runs, so the listeners resize rows but emit no dates.
     */
    var isListenersBlocked = false
    /**
     * The committed date. Every assignment is mirrored into dateLong, which is how show's argument
     * reaches onViewCreated.
     */
    var lastDate: Date = Date()
        set(value) {
            dateLong = value.time
            field = value
        }

    /**
     * selectedPos is the last position scrollToPosition1 was asked to reach. -1 means none yet, so
     * the first request is never skipped.
     */
    abstract class RecyclerAdapter<T> : BaseSingleTypeRecyclerAdapter<T>() {
        var selectedPos = -1
    }

    /**
     * Holds Int rows for the day and year wheels and compares items by equality. Values of 0 or
     * less bind as blank text, which is how the -1 fillers appear empty.
     */
    class AdapterInt : RecyclerAdapter<Int>() {
        init {
            areItemsTheSame = { o1, o2 -> o1 == o2 }
            areContentsTheSame = { o1, o2 -> o1 == o2 }
        }

        class ViewHolder(itemView: View) : BaseRecyclerAdapter.ViewHolder<Int>(itemView) {
            val text: TextView by late { itemView.findViewById<TextView>(R.id.dialogCalendarItemText) }

            override fun bindItem(item: Int, position: Int, itemsCount: Int) {
                text.text =
                    if (item > 0) item.toString() else ""
            }
        }

        override val itemLayoutId: Int = R.layout.dialog_calenar_item

        override val createViewHolder: (View) -> ViewHolder = { ViewHolder(it) }
    }

    /**
     * Holds the month names and blank fillers, compares them by string equality and binds each
     * text as given.
     */
    class AdapterString : RecyclerAdapter<String>() {
        init {
            areItemsTheSame = { o1, o2 -> o1 == o2 }
            areContentsTheSame = { o1, o2 -> o1 == o2 }
        }

        override val itemLayoutId: Int = R.layout.dialog_calenar_item

        override val createViewHolder: (View) -> ViewHolder = { ViewHolder(it) }

        class ViewHolder(itemView: View) : BaseRecyclerAdapter.ViewHolder<String>(itemView) {
            val text: TextView by late { itemView.findViewById<TextView>(R.id.dialogCalendarItemText) }

            override fun bindItem(item: String, position: Int, itemsCount: Int) {
                text.text = item
            }
        }
    }

    /**
     * Long form of lastDate, written by lastDate's setter and read once in onViewCreated.
     */
    var dateLong: Long by BundleArg()
}
