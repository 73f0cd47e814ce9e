/*
 * Shows a chart of one body measurement over a date range the user picks, and implements the view
 * side of a Moxy-style presenter. Tapping the spinner opens SpinnerDialog, which returns the
 * chosen range's string resource through onActivityResult. updateLabel then turns that into a
 * DateGroup/DateRange pair and passes it to the presenter. The override methods fill the chart and
 * labels. setChartData stores the data-driven axis bounds in lastMaxChartValue/lastMinChartValue.
 * setGoal and removeGoal widen, narrow or restore the axis from those bounds, so they depend on
 * setChartData having run for the current data.
 */
package nz.co.valnotra.ui.profile.fragments

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import java.io.Serializable
import java.util.Date
import kotlin.math.abs
import nz.co.valnotra.R
import nz.co.valnotra.databinding.ProfilePersonalPageChartBinding
import nz.co.valnotra.databinding.ProfilePersonalPageChartSelectDialogBinding
import nz.co.valnotra.m.pojo.MUnit
import nz.co.valnotra.m.pojo.MeasureSystem
import nz.co.valnotra.m.pojo.Measurement
import nz.co.valnotra.m.pojo.MeasurementType
import nz.co.valnotra.m.pojo.Measurements
import nz.co.valnotra.m.pojo.Kg
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalChartPresenter
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalChartView
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalChartView.DateGroup
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalChartView.DateRange
import nz.co.valnotra.ui.base.BasePageFragment
import nz.co.valnotra.ui.base.BaseRecyclerAdapter
import nz.co.valnotra.ui.base.BaseSelectRoundBlurDialogFragment
import nz.co.valnotra.ui.base.BaseSingleTypeRecyclerAdapter
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.BundleArg
import nz.co.valnotra.utils.addDay
import nz.co.valnotra.utils.colorFromId
import nz.co.valnotra.utils.debug
import nz.co.valnotra.utils.format
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.rangeTo
import nz.co.valnotra.utils.setVisibleOrGone
import nz.co.valnotra.utils.stringFromId

/**
 * Acts as the ProfilePagePersonalChartView; every visible change to the chart, the last-update
 * text and the goal marker goes through its override methods.
 */
class ProfilePagePersonalChartFragment : BasePageFragment(),
    ProfilePagePersonalChartView {

    companion object {
        /**
         * Sets type and measureSystem before the fragment is attached; providePresenter reads
         * type, so it has to be set by this point.
         */
        fun newInstance(
            type: MeasurementType,
            measureSystem: MeasureSystem
        ): ProfilePagePersonalChartFragment {
            return ProfilePagePersonalChartFragment().apply {
                this.type = type
                this.measureSystem = measureSystem
            }
        }
    }

    @InjectPresenter
    lateinit var presenter: ProfilePagePersonalChartPresenter

    @ProvidePresenter
    fun providePresenter(): ProfilePagePersonalChartPresenter {
        // The presenter is created for the measurement type this fragment was given; reading an
        // unset BundleArg throws IllegalStateException (see the init block).
        return ProfilePagePersonalChartPresenter(type)
    }

    var type: MeasurementType by BundleArg()
    var measureSystem: MeasureSystem by BundleArg()

    private var _binding: ProfilePersonalPageChartBinding? = null
    /**
     * Non-null only between initBindingAndGetRootView and onDestroyView; any view access outside
     * that window throws.
     */
    private val binding get() = _binding!!
    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = ProfilePersonalPageChartBinding
            .inflate(inflater, container, false)
        return binding.root
    }

    /**
     * These properties read through binding, so their first access must happen while the view
     * exists.
     */
    val chart by late { binding.profilePersonalChartChart }
    val spinner by late { binding.profilePersonalChartSpinner }
    val label by late { binding.profilePersonalChartLabel }
    val lastUpdate by late { binding.profilePersonalChartLastUpdate }
    val textMax by late { binding.profilePersonalChartTextMax }
    val textMin by late { binding.profilePersonalChartTextMin }

    val textGoalLabel by late { binding.profilePersonalChartTextGoal }
    val textGoalValue by late { binding.profilePersonalChartTextGoalValue }
    val textGoalLine by late { binding.profilePersonalChartTextGoalLine }

    /**
     * Padding factors for the vertical axis: data from 50 to 80 gives an axis from 40 to 96.
     */
    val minMultiplier = 0.80f
    val maxMultiplier = 1.20f

    /**
     * Order matters because selectedSpinnerItem stores an index into this list; getDateRange and
     * updateLabel recognise only these four string resources.
     */
    val spinnerItems by lazy {
        listOf(
            SpinnerItem(R.string.weeks_2, R.string.daily_for, requireContext()),
            SpinnerItem(R.string.a_month, R.string.daily_for, requireContext()),
            SpinnerItem(R.string.month_3, R.string.weekly_for, requireContext()),
            SpinnerItem(R.string.month_6, R.string.weekly_for, requireContext())
        )
    }

    /**
     * Also sets the chart's bottom offset (6 × 3 = 18 px), which leaves room for the point circles
     * at the lowest values.
     */
    val chartPointRadius = 6f
    val chartLineWidth = 6f

    /**
     * Index into spinnerItems of the last chosen range, kept so the same range is shown again when
     * the view is rebuilt.
     */
    var selectedSpinnerItem: Int by BundleArg()

    init {
        // Fall back to the first range when nothing has been stored yet
        try {
            // Reading an unset BundleArg throws IllegalStateException, so the catch detects that
            // no value has been stored yet.
            selectedSpinnerItem
        } catch (e: IllegalStateException) {
            selectedSpinnerItem = 0
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This fragment is passed as the target so that the dialog's choice comes back through
        // onActivityResult.
        spinner.setOnClickListener {
            SpinnerDialog.show(
                this,
                requireFragmentManager(),
                spinnerItems
            )
        }
        // Restores the stored range's label and also asks the presenter for the initial data,
        // because updateLabel always calls onDateRangeSelected.
        launchUi {
            updateLabel(spinnerItems[selectedSpinnerItem])
        }
        // The goal views stay hidden until setGoal positions them.
        textGoalValue.setVisibleOrGone(false)
        textGoalLine.setVisibleOrGone(false)
        textGoalLabel.setVisibleOrGone(false)

        chart.apply {
            description.isEnabled = false
            setBackgroundColor(Color.WHITE)
            setDrawGridBackground(false)
            setDrawBorders(false)
            setDrawBarShadow(true)
            isHighlightFullBarEnabled = false
            setViewPortOffsets(0f, 0f, 0f, chartPointRadius * 3)
            setScaleEnabled(false)
            isHighlightPerDragEnabled = false
            setHighlightPerTapEnabled(true)

            val xAxis = chart.xAxis
            xAxis.setDrawLabels(false)
            xAxis.setDrawAxisLine(false)
            xAxis.setDrawGridLines(false)
            xAxis.position = XAxis.XAxisPosition.BOTTOM_INSIDE
            // Bars go first, so the line and its points are drawn over the background columns.
            drawOrder = arrayOf(
                CombinedChart.DrawOrder.BAR,
                CombinedChart.DrawOrder.BUBBLE,
                CombinedChart.DrawOrder.CANDLE,
                CombinedChart.DrawOrder.LINE,
                CombinedChart.DrawOrder.SCATTER
            )
            legend.isEnabled = false
            axisLeft.isEnabled = false
            // Every dataset depends on the right axis, so its maximum and minimum set the vertical
            // scale. It stays enabled but draws nothing, and updateMaxMinLabels shows its bounds
            // instead.
            axisRight.apply {
                isEnabled = true
                setDrawGridLines(false)
                setDrawAxisLine(false)
                setDrawLabels(false)
                axisLineColor = R.color.colorDuckEggBlue.colorFromId(requireContext())
                axisLineWidth = 15f
                axisLineWidth = 1F / 1_000_000F
            }
            // Shows the tapped point's value through ChartMarker.
            marker = ChartMarker(context)
        }
        chart.invalidate()
    }

    /**
     * Maps a spinner item to how points are grouped and how far back to load; for example, month_3
     * gives Weekly with Month3. An unknown resource throws.
     */
    private fun getDateRange(spinnerItem: SpinnerItem) =
        when (spinnerItem.stringRes) {
            R.string.a_month ->
                DateGroup.Daily to DateRange.Month
            R.string.month_3 ->
                DateGroup.Weekly to DateRange.Month3
            R.string.month_6 ->
                DateGroup.Weekly to DateRange.Month6
            R.string.weeks_2  ->
                DateGroup.Daily to DateRange.Weeks2
            else -> throw IllegalStateException("Unknown spinnerItem.stringRes: ${spinnerItem.stringRes} spinnerItem.stringValue: ${spinnerItem.stringValue}")
        }

    /**
     * Updates the headline and the spinner text, stores the choice and asks the presenter to
     * reload for the new range.
     */
    private fun updateLabel(spinnerItem: SpinnerItem) {
        debug { "updateLabel($spinnerItem)" }
        val formatRes = when (spinnerItem.stringRes) {
            R.string.a_month, R.string.weeks_2 -> R.string.your_daily_for_formatted
            R.string.month_3, R.string.month_6 -> R.string.your_weekly_for_formatted
            else -> throw IllegalStateException("Unknown spinnerItem.stringRes: ${spinnerItem.stringRes} spinnerItem.stringValue: ${spinnerItem.stringValue}")
        }
        val message = when (type) {
            MeasurementType.Weight -> R.string.weight.stringFromId(requireContext())
            MeasurementType.Bust -> R.string.bust.stringFromId(requireContext())
            MeasurementType.Waist -> R.string.waist.stringFromId(requireContext())
            MeasurementType.Hips -> R.string.hips.stringFromId(requireContext())
            MeasurementType.Thigh -> R.string.thigh.stringFromId(requireContext())
        }.lowercase()
        label.text = formatRes.stringFromId(requireContext(), message)
        spinner.text = spinnerItem.stringValue
        // indexOf relies on SpinnerItem.equals, which compares stringRes and stringValue.
        selectedSpinnerItem = spinnerItems.indexOf(spinnerItem)
        val (group, range) = getDateRange(spinnerItem)
        presenter.onDateRangeSelected(group, range)
    }

    /**
     * The dialog returns the chosen item's string resource. A missing intent or the -1 default
     * matches no item, so the current range is kept.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            SpinnerDialog.REQUEST_RANGE -> {
                val selectedRangeId = data?.getIntExtra(SpinnerDialog.TAG_RANGE_SELECTED, -1)
                spinnerItems
                    .firstOrNull { selectedRangeId != null && it.stringRes == selectedRangeId }
                    ?.let(::updateLabel)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held after the view goes
        // away.
        _binding = null
    }

    val guideline by late { binding.profilePersonalChartGuideline }

    /**
     * Cached from the last setChartData and createGrid calls; createGrid uses them as defaults,
     * and setGoal and removeGoal use the bounds to restore the data-driven axis.
     */
    var lastGroup: DateGroup = DateGroup.Daily
    var lastFromDate: Date = Date()
    var lastToDate: Date = Date()
    var lastUnit: MUnit = Kg
    var lastMaxChartValue: Float = 0f
    var lastMinChartValue: Float = 0f

    /**
     * Builds the background columns: one bar per group step, from the truncated start date up to
     * the day before the truncated end date. Every bar has the fixed height 10_000, so the columns
     * do not depend on the measured values.
     */
    private fun createGrid(
        group: DateGroup = lastGroup,
        fromDate: Date = lastFromDate,
        toDate: Date = lastToDate
    ): BarData {
        debug { "createGrid($group, $fromDate, $toDate)" }
        lastGroup = group
        lastFromDate = fromDate
        lastToDate = toDate
        // X values are millisecond timestamps turned into Float, matching the x values that
        // setChartData gives the line entries.
        val entriesBar = group.truncDate(fromDate)
            .rangeTo(group.truncDate(toDate).addDay(-1))
            .step(group.dayStepAmount)
            .asSequence()
            .map { BarEntry(it.time.toFloat(), 10_000f) }
            .sortedBy { it.x }.toList()
        debug { "entriesBar size: ${entriesBar.size}" }
        val set0 = BarDataSet(entriesBar, "").apply {
            axisDependency = YAxis.AxisDependency.RIGHT
            color = R.color.colorChartBar.colorFromId(requireContext())
            setDrawValues(false)
        }

        // A single bar at the truncated end date, in a different colour, marks the end of the
        // range.
        val entriesStop = listOf(BarEntry(group.truncDate(toDate).time.toFloat(), 10_000f))
        val barDataSetStop = BarDataSet(entriesStop, "").apply {
            axisDependency = YAxis.AxisDependency.RIGHT
            color = R.color.colorDuckEggBlue.colorFromId(requireContext())
            setDrawValues(false)
        }

        return BarData(set0, barDataSetStop).apply {
            // The width is in the same milliseconds as x. A 14-day span is 1_209_600_000 ms, which
            // gives 18_144_000 ms per bar.
            barWidth = (toDate.time - fromDate.time) * 0.015f
        }
    }

    /**
     * Shows the current right-axis bounds truncated to whole numbers; only the maximum carries the
     * unit name.
     */
    fun updateMaxMinLabels() {
        textMax.text = "${chart.axisRight.axisMaximum.toInt()}\n${lastUnit.name}"
        textMin.text = "${chart.axisRight.axisMinimum.toInt()}"
    }

    /**
     * Rebuilds the combined data and applies explicit axis bounds. Callers pass the bounds they
     * want shown, so this method never works them out from the data.
     */
    fun updateChart(
        gridData: BarData,
        lineData: LineData,
        maxValue: Float,
        minValue: Float
    ) {
        debug { "updateChart($maxValue, $minValue)" }
        chart.apply {
            val data = CombinedData()
            // An empty LineData is left out of the combined data, so a range with no measurements
            // shows only the grid.
            if (lineData.dataSets.map { it.entryCount }.sum() > 0) {
                data.setData(lineData)
            }
            data.setData(gridData)

            // Padding of 1.4 bar widths on the right and 1 on the left keeps the outer columns
            // from being cut off.
            xAxis.spaceMax = gridData.barWidth * 1.4f
            xAxis.spaceMin = gridData.barWidth
            axisRight.apply {
                axisMaximum = maxValue
                axisMinimum = minValue
            }
            chart.data = data
            notifyDataSetChanged()
            invalidate()
        }
    }

    /**
     * Works out the padded bounds from all measurements, builds the line from the positive values
     * only, and redraws.
     */
    override fun setChartData(
        group: DateGroup,
        fromDate: Date,
        toDate: Date,
        unit: MUnit,
        measurements: List<Measurements>
    ) {
        debug { "setChartData($group, $fromDate, $toDate, $unit, ${measurements.size})" }
        lastUnit = unit
        measurements.forEach { debug { "setChartData() measurement: $it" } }
        // Reads the value for this fragment's measurement type from a measurement set.
        fun Measurements.valueByType() = byType(type).value

        // With no measurements the fallback cancels the multiplier, so the maximum is exactly
        // 60.1; otherwise a largest value of 80 gives 96.
        lastMaxChartValue = (measurements.maxByOrNull { it.valueByType() }?.valueByType()
            ?: 60.1f / maxMultiplier) * maxMultiplier
        // Zero values still count here, so one zero reading makes the minimum 0 even though that
        // point is left off the line.
        lastMinChartValue = (measurements.minByOrNull { it.valueByType() }?.valueByType()
            ?: 0f) * minMultiplier
        // Catches cases where every value is zero or negative, so the axis has a usable top.
        if (lastMaxChartValue <= 0.01) {
            lastMaxChartValue = type.defaultChartMax()
        }
        // Points are placed at the truncated date of their group, so they line up with the bar
        // columns.
        val entriesLine = measurements
            .filter { it.valueByType() > 0 }
            .map { Entry(group.truncDate(it.date).time.toFloat(), it.valueByType()) }
            .sortedBy { it.x }

        val set1 = LineDataSet(entriesLine, "Line DataSet").apply {
            color = R.color.colorLightTeal.colorFromId(requireContext())
            lineWidth = chartLineWidth
            setCircleColor(R.color.colorLightTeal.colorFromId(requireContext()))
            circleRadius = chartPointRadius
            fillColor = R.color.colorLightTeal.colorFromId(requireContext())
            mode = LineDataSet.Mode.LINEAR
            setDrawValues(false)
            axisDependency = YAxis.AxisDependency.RIGHT
            // A transparent highlight means a tap shows only the marker and no highlight lines.
            highLightColor = R.color.colorTransparent.colorFromId(requireContext())
        }

        // createGrid also updates lastGroup, lastFromDate and lastToDate here.
        updateChart(createGrid(group, fromDate, toDate), LineData(set1), lastMaxChartValue,
            lastMinChartValue)

        updateMaxMinLabels()
    }

    /**
     * A null measurement shows the no-data text instead of a date.
     */
    override fun setLastData(measurements: Measurements?) {
        debug { "setLastData($measurements)" }
        lastUpdate.text = measurements?.let {
            R.string.last_update_was_formatted.stringFromId(requireContext(),
                it.date.format("dd MMM yyyy"))
        } ?: R.string.no_data.stringFromId(requireContext())
    }

    /**
     * Adjusts the axis so the goal fits, then moves the guideline to the goal's height. Example
     * with an axis of 40..96 from data: a goal of 100 widens the top to 120. A later goal of 70 is
     * below lastMaxChartValue while the top is still 120, so the top shrinks back to 96.
     */
    override fun setGoal(measure: Measurement) {
        debug { "setGoal($measure)" }

        var maxValue = chart.axisRight.axisMaximum
        var minValue = chart.axisRight.axisMinimum
        var hasValueChanged = false

        // Widening uses the same padding factors as setChartData: a goal of 30 gives a bottom of
        // 24.
        if (measure.value < minValue) {
            minValue = measure.value * minMultiplier
            hasValueChanged = true
        }
        if (measure.value > maxValue) {
            maxValue = measure.value * maxMultiplier
            hasValueChanged = true
        }
        // These two checks undo widening left by an earlier goal once the new goal fits inside the
        // data bounds again.
        if (measure.value < lastMaxChartValue && maxValue > lastMaxChartValue) {
            maxValue = lastMaxChartValue
            hasValueChanged = true
        }
        if (measure.value > lastMinChartValue && minValue < lastMinChartValue) {
            minValue = lastMinChartValue
            hasValueChanged = true
        }

        if (hasValueChanged) {
            // Reuses the chart's current grid and line; missing data is replaced by empty sets.
            updateChart(chart.barData ?: BarData(), chart.lineData ?: LineData(), maxValue,
                minValue)
            updateMaxMinLabels()
        }

        // Before layout finishes the chart has no final size, so the guideline work waits for the
        // next layout pass. The listener removes itself, so it runs only once.
        if (!chart.isLaidOut || chart.isLayoutRequested) {
            chart.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    // The bounds are read again when the listener runs, so they reflect any
                    // updateChart call made in the meantime.
                    val maxValue = chart.axisRight.axisMaximum
                    val minValue = chart.axisRight.axisMinimum
                    if (measure.value > 0) {
                        guideline.layoutParams =
                            (guideline.layoutParams as ConstraintLayout.LayoutParams)
                                .apply {
                                    // Fraction from the top of the view: with an axis of 40..96
                                    // and a goal of 68 this gives 1 − 28/56 = 0.5, the middle.
                                    guidePercent =
                                        1f -
                                                abs(measure.value - minValue) / abs(maxValue - minValue)
                                }
                    }
                    // The goal text is truncated to a whole number, while the chart marker shows
                    // one decimal place.
                    textGoalValue.text = measure.value.toInt().toString()
                    textGoalValue.setVisibleOrGone(true)
                    textGoalLine.setVisibleOrGone(true)
                    textGoalLabel.setVisibleOrGone(true)
                }
            })
        } else {
            val maxValue = chart.axisRight.axisMaximum
            val minValue = chart.axisRight.axisMinimum
            // When the goal is not positive, the guideline keeps its previous position, but the
            // goal views are still shown.
            if (measure.value > 0) {
                guideline.layoutParams =
                    (guideline.layoutParams as ConstraintLayout.LayoutParams)
                        .apply {
                            guidePercent = 1f -
                                    abs(measure.value - minValue) / abs(maxValue - minValue)
                        }
            }
            textGoalValue.text = measure.value.toInt().toString()
            textGoalValue.setVisibleOrGone(true)
            textGoalLine.setVisibleOrGone(true)
            textGoalLabel.setVisibleOrGone(true)
        }
    }

    /**
     * Hides the goal views and puts the axis back to the bounds taken from the data alone. The
     * bounds are set directly on the axis, so the data sets are not rebuilt.
     */
    override fun removeGoal() {
        debug { "removeGoal()" }
        textGoalValue.setVisibleOrGone(false)
        textGoalLabel.setVisibleOrGone(false)
        textGoalLine.setVisibleOrGone(false)
        chart.axisRight.apply {
            axisMaximum = lastMaxChartValue
            axisMinimum = lastMinChartValue
        }
        chart.axisRight.removeAllLimitLines()
        chart.invalidate()
        updateMaxMinLabels()
    }

    /**
     * Tap marker that shows the selected entry's y value above the point.
     */
    class ChartMarker(context: Context) :
        MarkerView(context, R.layout.profile_personal_page_chart_marker), AnkoLogger {
        val label by late { findViewById<TextView>(R.id.profilePersonalChartMarkerLabel)!! }
        /**
         * One decimal place: a value of 72.46 appears as 72.5.
         */
        override fun refreshContent(e: Entry, highlight: Highlight) {
            label.text = e.y.format(1)
            super.refreshContent(e, highlight)
        }

        /**
         * Lifts the marker by 1.2 times its height above the point, then either pulls it back
         * inside the right edge or centres it. With a zero base offset, a canvas 1000 wide, a
         * marker 200 wide and posX 900, the right edge would be 1100, so offset.x becomes −100 and
         * the marker starts at 800.
         */
        override fun draw(canvas: Canvas, posX: Float, posY: Float) {
            val offset = getOffsetForDrawingAtPoint(posX, posY)
            val width = width
            val height = height

            offset.y -= height.toFloat() * 1.2f
            // Keep the marker inside the canvas, otherwise center it on the point
            val right = offset.x + posX + width.toFloat()
            if (right > canvas.width) {
                offset.x -= right - canvas.width
            } else {
                offset.x -= width.toFloat() * 0.5f
            }

            // Saving and restoring the canvas keeps the translation from affecting anything the
            // chart draws afterwards.
            val saveId = canvas.save()
            canvas.translate(
                posX + offset.x,
                posY + offset.y
            )
            // The single-argument View.draw renders the marker's layout onto the translated
            // canvas.
            draw(canvas)
            canvas.restoreToCount(saveId)
        }
    }

    /**
     * Blurred selection dialog that lists the range options and reports the pick to its target
     * fragment.
     */
    class SpinnerDialog : BaseSelectRoundBlurDialogFragment() {

        /**
         * Stored as an array of Serializable items; show fills it.
         */
        var items by BundleArg<Array<SpinnerItem>>()

        private var _binding: ProfilePersonalPageChartSelectDialogBinding? = null
        private val binding get() = _binding!!
        override fun getBaseView() =
            ProfilePersonalPageChartSelectDialogBinding.inflate(layoutInflater)
                .apply { _binding = this }.root

        override val colorFilterTransformationRes: Int = R.color.colorDialogBackgroundFilter

        val recycler by late { binding.profilePersonalSelectRecycler }

        /**
         * A click sends the item's string resource to the target fragment's onActivityResult with
         * REQUEST_RANGE, then closes the dialog. No target means nothing is delivered.
         */
        val adapter by lazy {
            Adapter { item, _ ->
                targetFragment?.onActivityResult(
                    targetRequestCode,
                    Activity.RESULT_OK,
                    Intent().putExtra(TAG_RANGE_SELECTED, item.stringRes)
                )
                dismiss()
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            recycler.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            recycler.adapter = adapter
            adapter.setItems(items.toList())
        }

        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            // The dialog's binding is released on dismiss rather than in onDestroyView.
            _binding = null
        }

        companion object {
            private const val TAG = "ChangeGoalDialog"
            /**
             * The fragment's onActivityResult compares against this code to know the result came
             * from this dialog.
             */
            const val REQUEST_RANGE = 642143
            const val TAG_RANGE_SELECTED = "RangeSelected"

            /**
             * Links the new dialog to target under REQUEST_RANGE, so the pick is routed back to
             * that fragment.
             */
            fun show(
                target: Fragment,
                fm: FragmentManager,
                values: List<SpinnerItem>
            ) {
                SpinnerDialog().apply {
                    items = values.toTypedArray()
                    setTargetFragment(target,
                        REQUEST_RANGE
                    )
                }.show(fm,
                    TAG
                )
            }
        }

        /**
         * Single-type list of SpinnerItems; onClick receives the item and its text layout view.
         */
        class Adapter(
            val onClick: (SpinnerItem, View) -> Unit
        ) :
            BaseSingleTypeRecyclerAdapter<SpinnerItem>() {
            override val itemLayoutId: Int =
                R.layout.profile_personal_page_chart_select_dialog_item
            override val createViewHolder: (view: View) -> ViewHolder = { ViewHolder(it, onClick) }

            inner class ViewHolder(itemView: View, val onClick: (SpinnerItem, View) -> Unit) :
                BaseRecyclerAdapter.ViewHolder<SpinnerItem>(itemView),
                AnkoLogger {

                val text0 by late { itemView.findViewById<TextView>(R.id.text0)!! }
                val text1 by late { itemView.findViewById<TextView>(R.id.text1)!! }
                val line by late { itemView.findViewById<View>(R.id.line)!! }
                val textLayout by late { itemView.findViewById<View>(R.id.textLayout)!! }

                override fun bindItem(item: SpinnerItem, position: Int, itemsCount: Int) {
                    // Compares against the adapter's item count so the last row draws no divider.
                    line.setVisibleOrGone(itemCount - 1 != position)
                    // The prefix is trimmed and given one trailing space, so text0 and text1 read
                    // as one phrase.
                    text0.text = item.stringValuePrefix.trim() + " "
                    text1.text = item.stringValue
                    itemView.setOnClickListener { onClick(item, textLayout) }
                }
            }
        }
    }

    /**
     * A range option whose text is resolved from resources once, at construction. Being
     * Serializable lets the items go into the dialog's stored arguments.
     */
    class SpinnerItem(
        val stringRes: Int,
        stringResPrefix: Int,
        context: Context
    ) : Serializable {

        val stringValue = stringRes.stringFromId(context)
        val stringValuePrefix = stringResPrefix.stringFromId(context)

        /**
         * Equality on stringRes and the resolved text lets separate instances of the same option
         * match in indexOf.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other !is SpinnerItem)
                return false
            if (stringRes != other.stringRes)
                return false
            if (stringValue != other.stringValue)
                return false
            return true
        }

        /**
         * Uses the same two fields as equals, so items that are equal also share a hash code.
         */
        override fun hashCode(): Int {
            var result = stringRes
            result = 31 * result + stringValue.hashCode()
            return result
        }

        /**
         * Returns the display text, which is what debug output such as updateLabel's log shows.
         */
        override fun toString() = stringValue
    }
}
