/*
 * Shows a vertically scrolling calendar in which each day cell draws one horizontal bar per value,
 * filled by its cnt to max ratio. The presenter pushes a map of dates to values plus a minimum
 * date through setItems. The Adapter groups the dates by month and flattens them into a full-row
 * month header, blank stub cells that push the first day into its weekday column, and the day
 * cells. A separate seven-column grid shows weekday names, sharing the column count and spacing
 * decoration so both grids line up.
 */
package nz.co.valnotra.ui.food.fragments

import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import nz.co.valnotra.R
import nz.co.valnotra.databinding.FoodCalendarChartBinding
import nz.co.valnotra.pvr.presentersFood.FoodCalendarChartPresenter
import nz.co.valnotra.pvr.presentersFood.FoodCalendarChartView
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.ui.base.BaseRecyclerAdapter
import nz.co.valnotra.ui.base.BaseSingleTypeRecyclerAdapter
import nz.co.valnotra.ui.extra.DrawableView
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.WeekDayIterator
import nz.co.valnotra.utils.addOnScrollToEndListener
import nz.co.valnotra.utils.colorFromId
import nz.co.valnotra.utils.dimenPxFromId
import nz.co.valnotra.utils.drawOvalRelative
import nz.co.valnotra.utils.drawRoundRectRelative
import nz.co.valnotra.utils.format
import nz.co.valnotra.utils.ddStr
import nz.co.valnotra.utils.ddWeek
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.logD
import nz.co.valnotra.utils.onGlobalLayoutOnce
import nz.co.valnotra.utils.scrollDown
import nz.co.valnotra.utils.setVisible
import nz.co.valnotra.utils.truncDayOfMonth
import nz.co.valnotra.utils.truncDayOfWeek
import nz.co.valnotra.utils.truncTime

/**
 * The presenter field is filled by FoodCalendarChartFragment$$PresentersBinder, and the presenter
 * drives this fragment through setItems.
 */
class FoodCalendarChartFragment :
    BaseFragment(),
    FoodCalendarChartView {

    @InjectPresenter
    lateinit var presenter: FoodCalendarChartPresenter

    private var _binding: FoodCalendarChartBinding? = null

    /**
     * Throws a NullPointerException when read before initBindingAndGetRootView or after
     * onDestroyView, so view access must stay inside the view's lifecycle.
     */
    private val binding get() = _binding!!

    val recycler by late { binding.foodPointsChartRecycler }

    val recyclerWeekDays by late { binding.foodPointsChartWeekDays }

    /**
     * Day taps go straight to the presenter; the second argument lets the adapter run a suspend
     * block through the fragment's launchUi.
     */
    val adapter by lazy {
        Adapter({ date -> presenter.onClickDate(date) }, { block -> launchUi { block() } })
    }

    val adapterWeekDays by lazy { AdapterDays() }

    /**
     * Fraction of the grid's measured width used as the gap between neighbouring cells, split in
     * half on each side of every cell, so a 1080 px wide grid gives a 64.8 px gap and 32 px per
     * side.
     */
    val spacingHorizontalPercent = 0.06F

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FoodCalendarChartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seven columns, one per weekday; the weekday grid uses the same count so its headers sit
        // over the day columns.
        val layoutManager = GridLayoutManager(context, Adapter.SPAN_COUNT, GridLayoutManager.VERTICAL, false)
        // Must be set before layout so month headers take the whole row and every other item one
        // column.
        adapter.setSpanSizeLookup(layoutManager)
        recycler.layoutManager = layoutManager
        recycler.adapter = adapter
        recycler.addItemDecoration(GridDecoration(spacingHorizontalPercent))
        recyclerWeekDays.layoutManager =
            GridLayoutManager(context, Adapter.SPAN_COUNT, GridLayoutManager.VERTICAL, false)
        recyclerWeekDays.adapter = adapterWeekDays
        recyclerWeekDays.addItemDecoration(GridDecoration(spacingHorizontalPercent))
        // Fills the header grid with its seven weekday cells, which need no data from the
        // presenter.
        adapterWeekDays.init()
        // Notifies the presenter whenever the user scrolls to the end of the calendar.
        recycler.addOnScrollToEndListener(layoutManager) { presenter.onScrolledToEnd() }
        // Reduce the side margins by the decoration's half spacing so the cells line up with the screen margins
        recycler.onGlobalLayoutOnce {
            // Runs once after the first layout, when the measured width is known; with a 1080 px
            // width halfDecoration is 32, so each side padding becomes its margin dimension minus
            // 32 px and the outer cell edges land on the margins.
            val halfDecoration = (recycler.measuredWidth * spacingHorizontalPercent * 0.5F).toInt()
            recycler.setPadding(
                (R.dimen.start_margin_1.dimenPxFromId(recycler.context) - halfDecoration).toInt(),
                recycler.paddingTop,
                (R.dimen.end_margin_1.dimenPxFromId(recycler.context) - halfDecoration).toInt(),
                recycler.paddingBottom
            )
        }
        // Applies the same padding correction to the weekday grid so its columns stay aligned with
        // the day columns.
        recyclerWeekDays.onGlobalLayoutOnce {
            val halfDecoration = (recyclerWeekDays.measuredWidth * spacingHorizontalPercent * 0.5F).toInt()
            recyclerWeekDays.setPadding(
                (R.dimen.start_margin_1.dimenPxFromId(recycler.context) - halfDecoration).toInt(),
                recycler.paddingTop,
                (R.dimen.end_margin_1.dimenPxFromId(recycler.context) - halfDecoration).toInt(),
                recycler.paddingBottom
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment lives
        // on.
        _binding = null
    }

    /**
     * Replaces the whole calendar content with the new data, then scrolls the list down.
     */
    override fun setItems(values: Map<Date, List<FoodCalendarChartView.Item>>, minDate: Date) {
        logD { "setItems(${values.size}, $minDate)" }
        adapter.setItems(values, minDate)
        recycler.scrollDown()
    }

    /**
     * Gives every cell the same left and right inset, so two neighbours are separated by the full
     * spacing and the outer half spacings are offset by the padding set in onViewCreated; the
     * inset is zero until the parent is measured.
     */
    class GridDecoration(
        val spacingHorizontalPercent: Float
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.right = (parent.measuredWidth * spacingHorizontalPercent * 0.5F).toInt()
            outRect.left = outRect.right
        }
    }

    /**
     * Turns the presenter's date map into one flat list of month headers, stub cells and day cells
     * for a seven-column GridLayoutManager, each item fixing its own view type and span.
     */
    class Adapter(
        val onItemClick: (Date) -> Unit,
        val launchUi: (suspend () -> Unit) -> Unit
    ) : BaseRecyclerAdapter<Adapter.Item>(), AnkoLogger {

        companion object {
            const val SPAN_COUNT = 7
            const val VIEW_TYPE_DAY = 0
            const val VIEW_TYPE_DAY_STUB = 1
            const val VIEW_TYPE_MONTH = 2
            const val VIEW_TYPE_WEEK_DAY = 3
        }

        init {
            // Identity is class, view type and date; all stubs of one month carry the same month
            // date, so they match each other, while content changes are found through data-class
            // equality.
            areItemsTheSame = { o1, o2 ->
                (o1.javaClass == o2.javaClass) && (o1.viewType == o2.viewType) && (o1.date == o2.date)
            }
            logD { "FCCF init 1" }
            areContentsTheSame = { o1, o2 -> o1 == o2 }
            logD { "FCCF init 2" }
        }

        /**
         * Stubs reuse the day layout so they take exactly the size of a day cell; unknown view
         * types throw.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<Item> =
            when (viewType) {
                VIEW_TYPE_MONTH ->
                    ViewHolderMonth(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.food_calendar_chart_month, parent, false)
                    )

                VIEW_TYPE_DAY ->
                    ViewHolderDay(
                        itemView = LayoutInflater.from(parent.context)
                            .inflate(R.layout.food_calendar_chart_day, parent, false),
                        onItemClick = { item -> onItemClick(item) }
                    )

                VIEW_TYPE_DAY_STUB ->
                    ViewHolderDayStub(
                        itemView = LayoutInflater.from(parent.context)
                            .inflate(R.layout.food_calendar_chart_day, parent, false)
                    )

                VIEW_TYPE_WEEK_DAY ->
                    ViewHolderWeekDay(
                        itemView = LayoutInflater.from(parent.context)
                            .inflate(R.layout.food_calendar_chart_week_day_item, parent, false)
                    )

                else -> throw IllegalStateException("Wrong viewType: $viewType")
            }

        fun setSpanSizeLookup(gridLayoutManager: GridLayoutManager) {
            gridLayoutManager.spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    // Reads the span from the current list, so month items fill all seven columns
                    // and every other item takes one.
                    override fun getSpanSize(position: Int) = list[position].spanCount
                }
        }

        override fun getItemViewType(position: Int) = list[position].viewType

        fun setItems(values: Map<Date, List<FoodCalendarChartView.Item>>, minDate: Date) {
            logD { "addItems(${values.size})" }
            val sortedValues = mutableListOf<Item>()
            val valuesByMonth = LinkedHashMap<Date, MutableList<Date>>()
            // Buckets each date under the start of its month as returned by truncDayOfMonth,
            // keeping the dates in first-seen order.
            values.keys.forEach { date ->
                date
                    .truncDayOfMonth()
                    .let { month -> valuesByMonth.getOrPut(month) { mutableListOf() }.add(date) }
            }
            // Months come out oldest first, each emitting its header, its stubs and then its days.
            valuesByMonth
                .toSortedMap { o1, o2 -> o1.compareTo(o2) }
                .forEach { entry ->
                    sortedValues += Item.Month(entry.key)
                    // Stubs fill the week row up to the weekday of the month's first date
                    sortedValues += mutableListOf<Item>().run {
                        // The stub loop walks weekdays from the day after the week's start and stops
                        // after adding the stub for the month key's weekday, so it yields one stub per
                        // day before that weekday, or a full row of 7 that is dropped below.
                        val startWeekDay = entry.key.ddWeek
                        WeekDayIterator(entry.key.truncDayOfWeek()).forEach { i ->
                            this += Item.DayStub(entry.key)
                            // Each step adds its stub before the check, so the stub for the
                            // matching weekday is included; return@run leaves the run block with
                            // the stubs built so far.
                            if (i == startWeekDay) return@run this
                        }
                        // Reached only when the iterator never meets startWeekDay.
                        this
                    }.takeIf { it.size < 7 }.orEmpty()
                    // Days are ascending in time. A day is clickable when its truncated midnight
                    // is not before minDate, so a minDate of 10:00 on the 5th leaves the 5th
                    // itself unclickable because 00:00 is earlier. Values are looked up by the
                    // original key, with an empty list when absent.
                    entry
                        .value
                        .sortedBy { it.time }
                        .forEach { date ->
                            sortedValues +=
                                Item.Day(
                                    date = date,
                                    isClickable = minDate.time <= date.truncTime().time,
                                    values = values[date].orEmpty()
                                )
                        }
                }
            // Hands the flat list to the base adapter, which compares items with the
            // areItemsTheSame and areContentsTheSame set in init.
            setItems(sortedValues, true)
        }

        /**
         * Each subclass fixes its view type and column span; date serves for identity in diffing
         * and, for headers, as the month to print.
         */
        sealed class Item(val viewType: Int, val spanCount: Int) {

            abstract val date: Date

            data class Month(override val date: Date) : Item(VIEW_TYPE_MONTH, SPAN_COUNT)

            data class Day(
                override val date: Date,
                val isClickable: Boolean,
                val values: List<FoodCalendarChartView.Item>
            ) : Item(VIEW_TYPE_DAY, 1)

            data class DayStub(override val date: Date) : Item(VIEW_TYPE_DAY_STUB, 1)

            data class WeekDay(override val date: Date, val indexDayOfWeek: Int) : Item(VIEW_TYPE_WEEK_DAY, 1)

            companion object {

                /**
                 * Read once from the default locale's Calendar, as a Calendar weekday constant
                 * such as 1 for Sunday or 2 for Monday.
                 */
                val firstDayOfWeek = Calendar.getInstance().firstDayOfWeek

                /**
                 * Indexed by the Calendar weekday constants 1 to 7, so index 0 is never used here.
                 */
                val weekdays = DateFormatSymbols().shortWeekdays

                /**
                 * Maps a column index 0 to 6 onto a Calendar weekday constant, wrapping past
                 * Saturday; with Monday first (2), index 5 gives 7 (Saturday) and index 6 gives 6
                 * - 7 + 2 = 1 (Sunday).
                 */
                fun offset(index: Int) =
                    (if (weekdays.size > firstDayOfWeek + index) {
                        index
                    } else {
                        index - 7
                    }) + firstDayOfWeek

                fun getDayName(index: Int) = weekdays[offset(index)]
            }
        }

        /**
         * Draws one bar per value in a 35 by 41 design box, scaling every measure to fractions of
         * the drawing area.
         */
        class ViewHolderDay(
            itemView: View,
            val onItemClick: (Date) -> Unit
        ) : ViewHolder<Item>(itemView) {

            val root by late { itemView.findViewById<View>(R.id.foodPointsChartDayRoot) }
            val image by late { itemView.findViewById<DrawableView>(R.id.foodPointsChartDayImage) }
            val label by late { itemView.findViewById<TextView>(R.id.foodPointsChartDayLabel) }
            /**
             * Design units that the percent fields divide by: a bar is 5/41 ≈ 0.12 of the height,
             * rows repeat every 9/41 ≈ 0.22, the bar ends at 28/35 = 0.8 of the width and the dot
             * spans from 30/35 ≈ 0.86 to the right edge.
             */
            val height = 41
            val width = 35
            val lineWidth = 28F
            val lineHeight = 5F
            val lineMarginTop = 4F
            val lineMarginEnd = 2F
            val lineHeightPercent = lineHeight / height
            val lineMarginTopPercent = lineMarginTop / height
            val lineMarginEndPercent = lineMarginEnd / width
            val lineEndPercent = lineWidth / width
            val lineRadius = lineHeightPercent * 0.5F
            /**
             * Colours are resolved once per holder from the image view's context, not on each
             * draw.
             */
            val paintSandy = Paint().apply { color = R.color.colorSandy.colorFromId(image.context) }
            val paintBack = Paint().apply { color = R.color.colorDuckEggBlue.colorFromId(image.context) }
            val paintValue = Paint().apply { color = R.color.colorLightTeal.colorFromId(image.context) }
            val paintOverflow = Paint().apply { color = R.color.colorPeachyPink.colorFromId(image.context) }

            override fun bindItem(item: Item, position: Int, itemsCount: Int) {
                // Only Day items may reach this holder; any other type throws.
                if (item !is Item.Day) {
                    throw IllegalStateException("Wrong item: $item")
                }
                // The listener is set on every bind but reports the date only for clickable days,
                // so days before minDate ignore taps.
                root.setOnClickListener {
                    if (item.isClickable) {
                        onItemClick(item.date)
                    }
                }
                label.text = item.date.ddStr
                // Replaces the draw callback on each bind, so a recycled cell always draws the
                // current item's values ordered by index.
                image.onDraw = { canvas ->
                    canvas.drawColor(R.color.colorTransparent.colorFromId(image.context))
                    item
                        .values
                        .sortedBy { it.index }
                        .forEachIndexed { i, value ->
                            val ratio = value.cnt / value.max
                            // The full-length track is drawn first and the filled part on top of
                            // it; a ratio of 0.75 fills to 0.8 × 0.75 = 0.6 of the width.
                            canvas.drawRoundRectRelative(
                                0F,
                                i * (lineHeightPercent + lineMarginTopPercent),
                                lineEndPercent,
                                i * (lineHeightPercent + lineMarginTopPercent) + lineHeightPercent,
                                lineRadius,
                                lineRadius,
                                paintBack
                            )
                            // A ratio above 1 is capped at the track end, so overflow shows only
                            // through the dot colour.
                            canvas.drawRoundRectRelative(
                                0F,
                                i * (lineHeightPercent + lineMarginTopPercent),
                                if (ratio > 1F) lineEndPercent else lineEndPercent * ratio,
                                i * (lineHeightPercent + lineMarginTopPercent) + lineHeightPercent,
                                lineRadius,
                                lineRadius,
                                paintValue
                            )
                            // The dot right of the bar marks the state: track colour for an empty
                            // value, overflow colour above the maximum, value colour otherwise.
                            canvas.drawOvalRelative(
                                lineEndPercent + lineMarginEndPercent,
                                i * (lineHeightPercent + lineMarginTopPercent),
                                1F,
                                i * (lineHeightPercent + lineMarginTopPercent) + lineHeightPercent,
                                when {
                                    // Tiny ratios count as empty, so a rounding remainder does not
                                    // colour the dot.
                                    ratio <= 0.00001F -> paintBack
                                    ratio > 1F -> paintOverflow
                                    else -> paintValue
                                }
                            )
                        }
                }
            }
        }

        /**
         * Keeps a day-sized blank cell in the grid by hiding the image and label, and sets no
         * click listener.
         */
        class ViewHolderDayStub(itemView: View) : ViewHolder<Item>(itemView) {

            val image by late { itemView.findViewById<View>(R.id.foodPointsChartDayImage) }
            val label by late { itemView.findViewById<View>(R.id.foodPointsChartDayLabel) }

            override fun bindItem(item: Item, position: Int, itemsCount: Int) {
                image.setVisible(false)
                label.setVisible(false)
            }
        }

        class ViewHolderMonth(itemView: View) : ViewHolder<Item>(itemView) {

            val label by late { itemView.findViewById<TextView>(R.id.foodPointsChartMonthLabel) }

            override fun bindItem(item: Item, position: Int, itemsCount: Int) {
                // Prints the header date's month with the "LLLL" pattern and an upper-case first
                // letter.
                label.text = item.date.format("LLLL").capitalize()
            }
        }

        class ViewHolderWeekDay(itemView: View) : ViewHolder<Item>(itemView) {

            /**
             * Used both by the header adapter and by the main adapter's VIEW_TYPE_WEEK_DAY.
             */
            val label by late { itemView.findViewById<TextView>(R.id.foodPointsChartMonthDay) }

            override fun bindItem(item: Item, position: Int, itemsCount: Int) {
                if (item !is Item.WeekDay) {
                    throw IllegalStateException("Wrong item: $item")
                }
                // Turns column index 0 to 6 into a locale-ordered short name, so column 0 shows
                // the locale's first day of the week.
                label.text = Item.getDayName(item.indexDayOfWeek)
            }
        }
    }

    /**
     * Holds only the fixed row of seven weekday names shown above the calendar.
     */
    class AdapterDays : BaseSingleTypeRecyclerAdapter<Adapter.Item.WeekDay>(), AnkoLogger {

        override val itemLayoutId = R.layout.food_calendar_chart_week_day_item

        override val createViewHolder: (View) -> Adapter.ViewHolderWeekDay = { view ->
            Adapter.ViewHolderWeekDay(view)
        }

        fun init() {
            // Every cell shares this date, and the holder reads only indexDayOfWeek 0 to 6 for its
            // label.
            val date = Date()
            setItems((0..6).map { i -> Adapter.Item.WeekDay(date, i) })
        }
    }
}
